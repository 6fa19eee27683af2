package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import binding.util.ViewFinder;

import com.lanviria.kirimaja.R;

public class AddMyAddressActivity_ViewBinding implements Unbinder {
    /**
     * Binds every form view the activity declares. edKecamatan is looked up as a TextView,
     * matching its field type, and every id must exist in activity_add_my_address.
     */
    public AddMyAddressActivity_ViewBinding(AddMyAddressActivity target, View source) {
        target.toolbar = ViewFinder.findViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.edName = ViewFinder.findViewAsType(source, R.id.edName, "field 'edName'", EditText.class);
        target.edPhone = ViewFinder.findViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
        target.edKecamatan = ViewFinder.findViewAsType(source, R.id.edKecamatan, "field 'edKecamatan'", TextView.class);
        target.edAddress = ViewFinder.findViewAsType(source, R.id.edAddress, "field 'edAddress'", EditText.class);
        target.edLabelAddress = ViewFinder.findViewAsType(source, R.id.edLabelAddress, "field 'edLabelAddress'", EditText.class);
        target.edZipCode = ViewFinder.findViewAsType(source, R.id.edZipCode, "field 'edZipCode'", EditText.class);
        target.btnSave = ViewFinder.findViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
        target.tvKeterangan = ViewFinder.findViewAsType(source, R.id.tvKeterangan, "field 'tvKeterangan'", TextView.class);
        target.edKeterangan = ViewFinder.findViewAsType(source, R.id.edKeterangan, "field 'edKeterangan'", EditText.class);
        target.tvAddress = ViewFinder.findViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvLabelAddress = ViewFinder.findViewAsType(source, R.id.tvLabelAddress, "field 'tvLabelAddress'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
