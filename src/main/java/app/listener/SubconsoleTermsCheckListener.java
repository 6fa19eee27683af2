package app.listener;

import android.view.View;
import android.widget.CheckBox;

import com.lanviria.kirimaja.Adapter.SubconsoleTermsAdapter;
import com.lanviria.kirimaja.Model.SubconsoleTerms;

public class SubconsoleTermsCheckListener implements View.OnClickListener {
  public final SubconsoleTermsAdapter adapter;
  
  public final SubconsoleTerms terms;
  
  public SubconsoleTermsCheckListener(SubconsoleTermsAdapter adapter, SubconsoleTerms terms) {
    this.adapter = adapter;
    this.terms = terms;
  }
  
  public void onClick(View v) {
    // The clicked view must be a CheckBox. Its state is stored before the adapter redraws
    // the terms.
    this.terms.setChecked((((CheckBox)v).isChecked() == true));
    this.adapter.notifyDataSetChanged();
  }
}
