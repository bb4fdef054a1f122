/*
 * Binders that each pull one value from a UserDetail and show it in one kind of view. bindView
 * runs valueOf and then updateView, and a caller that already has the value can call updateView
 * directly. AVATAR, NICKNAME and GENDER read the detail's summary, so the detail must hold one;
 * EQUIPMENTS reads the equipment list.
 */
package com.ct.rantu.business.modules.user.binder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alralix.export.NGImageView;
import com.ct.rantu.R;
import com.ct.rantu.business.modules.user.pojo.Equipment;
import com.ct.rantu.business.modules.user.pojo.UserDetail;

import java.util.List;

/**
 * 用户信息的绑定: each puts one value of a user's detail into a view.
 */
public final class UserBinders {

    /**
     * The equipment type that is shown as a title label.
     */
    private static final int TITLE = 3;

    private UserBinders() {
    }

    /**
     * valueOf is package-private, so only classes in this package can implement a binder.
     */
    public abstract static class Binder<V extends View, T> {

        abstract T valueOf(UserDetail detail);

        public abstract void updateView(V view, T value);

        public void bindView(V view, UserDetail detail) {
            updateView(view, valueOf(detail));
        }
    }

    public static final Binder<NGImageView, String> AVATAR = new Binder<NGImageView, String>() {
        @Override
        String valueOf(UserDetail detail) {
            return detail.getSummary().getAvatarUrl();
        }

        @Override
        public void updateView(NGImageView view, String url) {
            view.setImageURL(url);
        }
    };

    public static final Binder<TextView, String> NICKNAME = new Binder<TextView, String>() {
        @Override
        String valueOf(UserDetail detail) {
            return detail.getSummary().getNickname();
        }

        @Override
        public void updateView(TextView view, String nickname) {
            view.setText(nickname);
        }
    };

    /**
     * 1 male, 0 female.
     */
    public static final Binder<ImageView, Integer> GENDER = new Binder<ImageView, Integer>() {
        @Override
        Integer valueOf(UserDetail detail) {
            return detail.getSummary().getGender();
        }

        @Override
        public void updateView(ImageView view, Integer gender) {
            // Any value other than 1, 0 included, shows the female drawable.
            view.setImageResource(gender == 1 ? R.drawable.user_gender_male : R.drawable.user_gender_female);
        }
    };

    /**
     * The dressed titles, one label each.
     */
    public static final Binder<LinearLayout, List<Equipment>> EQUIPMENTS = new Binder<LinearLayout, List<Equipment>>() {
        @Override
        List<Equipment> valueOf(UserDetail detail) {
            return detail.getEquipments();
        }

        @Override
        public void updateView(LinearLayout view, List<Equipment> equipments) {
            // Clears the labels of an earlier bind first, so binding again does not add
            // duplicates.
            view.removeAllViews();
            for (Equipment equipment : equipments) {
                // Only dressed equipment of type 3 becomes a label; for example A (type 3,
                // dressed), B (type 1, dressed) and C (type 3, not dressed) give one label, A.
                if (equipment.getType() == TITLE && equipment.isDress()) {
                    TextView title = new TextView(view.getContext());
                    title.setText(equipment.getName());
                    title.setTextColor(Color.WHITE);
                    title.setBackgroundResource(R.drawable.btn_follow_shape);
                    // Padding values are in pixels, as setPadding takes them.
                    title.setPadding(12, 2, 12, 2);
                    view.addView(title);
                }
            }
        }
    };
}
