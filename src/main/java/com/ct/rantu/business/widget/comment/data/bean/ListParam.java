package com.ct.rantu.business.widget.comment.data.bean;

/**
 * 列表参数: what a comment list lists.
 */
public interface ListParam {
}
