/*
 * Opens the sub-console list from the sohib chooser, passing the chooser's current cityName, and
 * waits for the pick under request code 1.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.ChooseSohibActivity;
import com.lanviria.kirimaja.Controller.MasterSubConsoleListActivity;

public class SubConsoleListClickListener implements View.OnClickListener {
  public final ChooseSohibActivity chooseSohibActivity;

  public SubConsoleListClickListener(ChooseSohibActivity chooseSohibActivity) {
    this.chooseSohibActivity = chooseSohibActivity;
  }

  @Override
  public void onClick(View v) {
    Intent i = new Intent(chooseSohibActivity.getApplicationContext(), MasterSubConsoleListActivity.class);

    // cityName is read at click time, so a change to the chooser's city is picked up on the next
    // tap.
    i.putExtra("cityName", this.chooseSohibActivity.cityName);

    chooseSohibActivity.startActivityForResult(i, 1);
  }
}
