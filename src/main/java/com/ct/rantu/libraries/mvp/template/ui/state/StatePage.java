package com.ct.rantu.libraries.mvp.template.ui.state;

/**
 * 状态页: the view a StateView shows for one state.
 */
public interface StatePage {
}
