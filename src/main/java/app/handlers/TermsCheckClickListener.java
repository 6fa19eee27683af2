/*
 * Allows registration only when every term in termsList is checked. It counts the unchecked terms;
 * on zero it closes the terms dialog and calls submitRegistration, and otherwise it shows a toast
 * asking the user to accept all terms. An empty termsList also gives zero and submits.
 */
package app.handlers;

import android.view.View;
import android.widget.Toast;

import com.lanviria.kirimaja.Controller.RegisterActivity;
import com.lanviria.kirimaja.Model.SubconsoleTerms;

public class TermsCheckClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public TermsCheckClickListener(RegisterActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        int termsOk = 0;

        for (int i = 0; i < activity.termsList.size(); i++) {
            SubconsoleTerms term = activity.termsList.get(i);
            if (!term.isChecked()) {
                termsOk++;
            }
        }

        if (termsOk == 0) {
            activity.termsDialog.dismiss();
            activity.submitRegistration();
        } else {
            Toast.makeText(activity.context, "Mohon untuk menyetujui semua syarat - syarat menjadi Sohib & Sub-Console.", Toast.LENGTH_SHORT).show();
        }
    }
}
