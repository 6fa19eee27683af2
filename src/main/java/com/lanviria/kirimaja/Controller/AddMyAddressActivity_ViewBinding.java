/*
 * Looks up all twelve of the add-address screen's views and stores each on the activity; unbind
 * releases nothing here. Each lookup is required, so the layout must contain every one of them,
 * including the notes label and field that only pickup mode shows.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class AddMyAddressActivity_ViewBinding implements Unbinder {
    public AddMyAddressActivity_ViewBinding(AddMyAddressActivity target, View source) {
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
        // Bound as a TextView, not an EditText: the district is set from the place picker rather
        // than typed.
        target.edKecamatan = Utils.findRequiredViewAsType(source, R.id.edKecamatan, "field 'edKecamatan'", TextView.class);
        target.edAddress = Utils.findRequiredViewAsType(source, R.id.edAddress, "field 'edAddress'", EditText.class);
        target.edLabelAddress = Utils.findRequiredViewAsType(source, R.id.edLabelAddress, "field 'edLabelAddress'", EditText.class);
        target.edZipCode = Utils.findRequiredViewAsType(source, R.id.edZipCode, "field 'edZipCode'", EditText.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
        // The notes label and field must exist in the layout even though non-pickup mode does not
        // make them visible.
        target.tvKeterangan = Utils.findRequiredViewAsType(source, R.id.tvKeterangan, "field 'tvKeterangan'", TextView.class);
        target.edKeterangan = Utils.findRequiredViewAsType(source, R.id.edKeterangan, "field 'edKeterangan'", EditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvLabelAddress = Utils.findRequiredViewAsType(source, R.id.tvLabelAddress, "field 'tvLabelAddress'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
