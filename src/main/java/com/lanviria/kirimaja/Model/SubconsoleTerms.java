package com.lanviria.kirimaja.Model;

/**
 * checked is not in the JSON; it is the local checkbox state.
 */
public class SubconsoleTerms {
    public String label;
    public boolean checked;

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
