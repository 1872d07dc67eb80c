/*
 * Callback receiving a chosen Date together with the View involved.
 */
package unnamed;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener2 {
  void onTimeSelect(Date date, View v);
}
