// Stand-in for Play services' GooglePlayServicesUtil (obfuscated name f): the availability check.
// Answers available (0) unless a test sets another status with setAvailabilityStatus.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

public final class f {
   public static final int SUCCESS = 0;
   public static final int SERVICE_MISSING = 1;
   public static final int SERVICE_VERSION_UPDATE_REQUIRED = 2;
   public static final int SERVICE_DISABLED = 3;
   public static final String ACTION_RECOVER = "com.google.android.gms.common.RECOVER";

   private static int availabilityStatus = SUCCESS;

   private f() {
   }

   /** Sets the status a(Context) answers. */
   public static void setAvailabilityStatus(int status) {
      availabilityStatus = status;
   }

   /** Play services status: 0 = available. */
   public static int a(Context context) {
      // Ignores the context and returns the set status; Play services' real check inspects the
      // services installed on the device.
      return availabilityStatus;
   }

   /** Whether the user can mend the status (install, update or enable the services). */
   public static boolean a(int status) {
      return status == SERVICE_MISSING || status == SERVICE_VERSION_UPDATE_REQUIRED || status == SERVICE_DISABLED;
   }

   /** The dialog that offers to mend the status; its button starts the recovery for requestCode. */
   public static Dialog a(int status, final Activity activity, final int requestCode) {
      return new AlertDialog.Builder(activity)
            .setMessage("Google Play services are not available (status " + status + ").")
            .setPositiveButton("Fix", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  activity.startActivityForResult(new Intent(ACTION_RECOVER), requestCode);
               }
            })
            .create();
   }
}
