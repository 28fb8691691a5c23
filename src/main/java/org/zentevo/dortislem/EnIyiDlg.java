/*
 * Dialog that asks for a name after a result. ShowDlg receives the score and level, passes them
 * with the name field into the OK handler, and shows a full-width dialog. OK hands the name, score
 * and level to the activity's EnIyiler, which decides whether the entry qualifies, then saves it
 * and refreshes the display. Any dismissal then sets the game back to BASLAMABEKLE.
 */
package org.zentevo.dortislem;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

public class EnIyiDlg {
	public static void InitOkButton(final Dialog dlg, Button btnOk,final EditText et,final int skor,final int seviye) {
			
		    // on ok button click
	        OnClickListener oc = new OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	// The name is read when OK is clicked, and an empty field stores an empty
	            	// name.
	            	DortIslemAct.dortIslemAct.enIyiler.EnIyiEkle(et.getText().toString(),skor,seviye);
	            	dlg.dismiss();
	            }
	        };
	        btnOk.setOnClickListener(oc);
	}

	static void ShowDlg(final int puan,final int seviye)
	{
		Dialog dialog = new Dialog(DortIslemAct.dortIslemAct,
				R.style.MyDialogTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.eniyi_dlg);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		// FLAG_FULLSCREEN and FLAG_LAYOUT_IN_SCREEN make the dialog full screen
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
						| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				PixelFormat.TRANSLUCENT);

        // These lookups must come after setContentView inflates eniyi_dlg, or they would find no
        // views.
        Button btnOk = dialog.findViewById(R.id.btnOk);
        EditText et=dialog.findViewById(R.id.username);

		InitOkButton(dialog,btnOk,et,puan,seviye);
		dialog.getWindow().setAttributes(lp);
    	OnDismissListener listener = new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				// Runs on every dismissal, including the one that OK triggers.
				DortIslemAct.dortIslemAct.setOyunDurum(OyunDurum.BASLAMABEKLE);
			}
		};
		dialog.setOnDismissListener(listener);
		

		dialog.show();

	}

}
