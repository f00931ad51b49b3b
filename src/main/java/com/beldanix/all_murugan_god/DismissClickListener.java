/*
 * Dialog button handler that dismisses the dialog it was built with, whichever button was pressed;
 * LinkHandler.showMessage attaches it to its OK button.
 */
package com.beldanix.all_murugan_god;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener{
final LinkHandler handler;
	private final AlertDialog dialog;
	
	DismissClickListener(final LinkHandler handler, final  AlertDialog dialog){
		this.handler = handler;
		this.dialog = dialog;
	}
	
	public void onClick(final DialogInterface dialogInterface, int which){
		dialog.dismiss();
	}
}
