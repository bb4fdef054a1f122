/*
 * Builds the content of an equipment detail dialog. Construction inflates one of two layouts into
 * this RelativeLayout, caches its child views and tints the two quote icons. setEquipInfo then
 * fills the image, name, description and obtain time from an Equipment. Every constructor runs
 * initView, so the cached views exist before setEquipInfo can be called.
 */
package com.ct.rantu.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.norrirel.uikit.util.ViewUtil;
import com.norrirel.uikit.widget.NGSVGImageView;
import com.norrirel.uikit.widget.NGTextView;
import com.vellatia.commonlibrary.util.DisplayUtil;
import com.ct.rantu.R;
import com.ct.rantu.business.util.DateFormatUtil;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.alralix.export.NGImageView;

import cn.drawable.loader.DrawableLoader;

public class UserEquipDialogView extends RelativeLayout {

    /**
     * Set only by the (Context, boolean) constructor; the others leave it false and get the plain
     * layout. initView reads it, so it must be assigned before initView runs.
     */
    private boolean titleMode;

    private NGImageView equipmentIcon;
    private NGSVGImageView closeIcon;
    private NGTextView equipmentName;
    private NGTextView equipmentDesc;
    private NGTextView equipmentGetTime;

    /**
     * Assigns titleMode before calling initView, which picks the layout from it. Reversing these
     * two lines would always inflate the plain layout.
     */
    public UserEquipDialogView(Context context, boolean titleMode) {
        super(context);
        this.titleMode = titleMode;
        initView(context);
    }

    public UserEquipDialogView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Used when inflated from XML. No attribute sets title mode, so this path always shows the
     * plain layout.
     */
    public UserEquipDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserEquipDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        if (titleMode) {
            // Both layouts must define every id looked up below, since initView and setEquipInfo
            // use those views without checks.
            LayoutInflater.from(context).inflate(R.layout.dialog_title_equipment_detail, this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.dialog_equipment_detail, this, true);
        }

        this.setBackgroundColor(Color.TRANSPARENT);
        // Sets 38dp of horizontal padding on each side, converted to pixels for the current
        // screen, with zero vertical padding.
        this.setPadding(DisplayUtil.dpToPx(getContext(), 38.0f), 0, DisplayUtil.dpToPx(getContext(), 38.0f), 0);
        equipmentIcon = (NGImageView) ViewUtil.findView(this, R.id.equipmentIcon);
        closeIcon = (NGSVGImageView) ViewUtil.findView(this, R.id.closeIcon);
        equipmentName = (NGTextView) ViewUtil.findView(this, R.id.equipmentName);
        equipmentDesc = (NGTextView) ViewUtil.findView(this, R.id.equipmentDesc);
        // Both quote marks use the same raw-resource loader and the same tint colour resource, so
        // the opening and closing marks match.
        Drawable quoteUp = DrawableLoader.loadTinted(context, R.raw.r2_user_icon_quote_up, R.color.user_equipment_desc_compound_drawable_color);
        Drawable quoteDown = DrawableLoader.loadTinted(context, R.raw.r2_user_icon_quote_down, R.color.user_equipment_desc_compound_drawable_color);
        ((NGSVGImageView) ViewUtil.findView(this, R.id.equipmentIconQuoteUp)).setImageDrawable(quoteUp);
        ((NGSVGImageView) ViewUtil.findView(this, R.id.equipmentIconQuoteDown)).setImageDrawable(quoteDown);
        equipmentGetTime = (NGTextView) ViewUtil.findView(this, R.id.equipmentGetTime);
    }

    /**
     * Expects a non-null Equipment. Each call overwrites all four fields, so one view can be
     * reused for another item.
     */
    public void setEquipInfo(Equipment equipment) {
        equipmentIcon.setImageURL(equipment.getStyleImageUrl());
        equipmentName.setText(equipment.getName());
        equipmentDesc.setText(equipment.getDescription());
        equipmentGetTime.setText(DateFormatUtil.formatTime(equipment.getObtainTime()));
    }
}
