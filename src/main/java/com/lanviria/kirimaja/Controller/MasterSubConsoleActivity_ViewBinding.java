/*
 * Fills MasterSubConsoleActivity's @BindView fields from a root view and later releases them. The
 * constructor is reached through ButterKnife.bind. It looks up each id and casts the result to the
 * field's type, and the quoted field name labels Butter Knife's error when a required view is
 * missing or has another type. unbind nulls every field and the target, so a second call finds no
 * target and throws IllegalStateException.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class MasterSubConsoleActivity_ViewBinding implements Unbinder {
    private MasterSubConsoleActivity target;

    /**
     * view is the decor view passed from onCreate, so ids are searched across the whole window.
     */
    public MasterSubConsoleActivity_ViewBinding(MasterSubConsoleActivity activity, View view) {
        super();
        this.target = activity;
        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        activity.btnDropPoint = Utils.findRequiredViewAsType(view, R.id.btnDropPoint, "field 'btnDropPoint'", Button.class);
        activity.btnSubConsole = Utils.findRequiredViewAsType(view, R.id.btnSubConsole, "field 'btnSubConsole'", Button.class);
        activity.constraintDropPoint = Utils.findRequiredViewAsType(view, R.id.constraintDropPoint, "field 'constraintDropPoint'", ConstraintLayout.class);
        activity.constraintSubConsole = Utils.findRequiredViewAsType(view, R.id.constraintSubConsole, "field 'constraintSubConsole'", ConstraintLayout.class);
        // tvTitle is bound to R.id.tvTitleDropPoint, the only field here whose id differs from its
        // own name.
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitleDropPoint, "field 'tvTitle'", TextView.class);
        activity.edSearch = Utils.findRequiredViewAsType(view, R.id.edSearch, "field 'edSearch'", TextView.class);
        activity.btnSearch = Utils.findRequiredViewAsType(view, R.id.btnSearch, "field 'btnSearch'", TextView.class);
        activity.tvLabel = Utils.findRequiredViewAsType(view, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        activity.rvData = Utils.findRequiredViewAsType(view, R.id.rvData, "field 'rvData'", RecyclerView.class);
        activity.constraintSearch = Utils.findRequiredViewAsType(view, R.id.constraintSearch, "field 'constraintSearch'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MasterSubConsoleActivity activity = this.target;
        // A null target means unbind already ran; bindings can be released only once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.toolbar = null;
            activity.btnDropPoint = null;
            activity.btnSubConsole = null;
            activity.constraintDropPoint = null;
            activity.constraintSubConsole = null;
            activity.tvTitle = null;
            activity.edSearch = null;
            activity.btnSearch = null;
            activity.tvLabel = null;
            activity.rvData = null;
            activity.constraintSearch = null;
        }
    }
}
