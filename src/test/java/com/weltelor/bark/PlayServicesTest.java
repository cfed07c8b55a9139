/*
 * Exercises the availability check that runs on every resume, by setting the status through
 * f.setAvailabilityStatus and cycling pause and resume. SUCCESS refreshes the sign-in items on the
 * main menu. An update-required status shows a dialog whose positive button starts a request with
 * code 1001, and a cancelled result finishes the activity. Status 9 toasts and finishes. The
 * status is static, so the @After step restores SUCCESS for later tests.
 */
package com.weltelor.bark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import com.google.android.gms.common.f;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Play services check on every resume. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
	@After
	public void available() {
		f.setAvailabilityStatus(f.SUCCESS);
	}

	@Test
	public void availableRefreshesSignInItems() {
		Driver d = Driver.launch();
		d.controller.pause();
		// Sign-in begins while paused, so the resume check is what brings the signed-in items in.
		d.bark.beginUserInitiatedSignIn();
		d.controller.resume();
		d.run(0.2f);
		assertNull(Driver.item(d.bark.mainMenuScene, 17));
		assertNotNull(Driver.item(d.bark.mainMenuScene, 12));
		d.close();
	}

	@Test
	public void recoverableShowsDialogAndCancelFinishes() {
		Driver d = Driver.launch();
		f.setAvailabilityStatus(f.SERVICE_VERSION_UPDATE_REQUIRED);
		d.controller.pause().resume();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		d.run(0.1f);
		IntentForResult started = shadowOf(d.bark).getNextStartedActivityForResult();
		assertEquals(1001, started.requestCode);
		assertFalse(d.bark.isFinishing());
		// Delivering RESULT_CANCELED for that request is what makes the activity finish.
		shadowOf(d.bark).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
		assertTrue(d.bark.isFinishing());
		d.close();
	}

	@Test
	public void unsupportedDeviceFinishes() {
		Driver d = Driver.launch();
		f.setAvailabilityStatus(9);
		d.controller.pause().resume();
		assertEquals("This device is not supported.", ShadowToast.getTextOfLatestToast());
		assertTrue(d.bark.isFinishing());
		d.close();
	}
}
