package common.util;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lanviria.kirimaja.Controller.CreateBookingActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.ApiActivity;

/**
 * Short sequences that many screens repeat. Each method does exactly what its callers would
 * otherwise write inline.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True when the field holds no text. The text is not trimmed, so spaces count as text.
     */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().isEmpty();
    }

    public static StringBuilder builder(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Appends the last piece and shows the whole text in the view.
     */
    public static void setLabelText(StringBuilder text, String last, TextView view) {
        text.append(last);
        view.setText(text.toString());
    }

    /**
     * An analytics Bundle holding one string.
     */
    public static Bundle createBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static double getDecimal(EditText editText, CreateBookingActivity activity) {
        return CreateBookingActivity.parseDecimal(activity, editText.getText().toString());
    }

    /**
     * Shows character index of s in the given PIN box.
     */
    public static void setDigit(String s, int index, TextView box) {
        box.setText(String.valueOf(s.charAt(index)));
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    /**
     * Shows the loading dialog and returns an empty request body.
     */
    public static JSONObject newJsonObject(ProgressDialog dialog) {
        dialog.show();
        return new JSONObject();
    }

    public static void putText(EditText editText, JSONObject json, String key) throws JSONException {
        json.put(key, editText.getText().toString());
    }

    public static void putEditTextExtra(EditText editText, Intent intent, String key) {
        intent.putExtra(key, editText.getText().toString());
    }

    public static String appendCurrency(double amount, StringBuilder text) {
        return text.append(ApiActivity.formatCurrency(amount)).toString();
    }
}
