/*
 * Settings dialog for choosing game type and difficulty. ShowDlg pre-checks the two radio groups
 * from the activity's current OYUNTUR and ZORLUK indices, and the OK button reads the checked
 * positions back and passes them to SetZorluk. Radio buttons are identified by their position in
 * the group, not by id, so the child order in the layout defines the numbering. Any dismissal,
 * through OK or otherwise, puts the game back in BASLAMABEKLE.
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
import android.widget.RadioGroup;

public class AyarDlg {
	public static void InitOkButton(final Dialog dlg) {
		
	    // on ok button click
        Button btnOk = dlg.findViewById(R.id.btnOk);
        OnClickListener oc = new OnClickListener() {
            @Override
            public void onClick(View v) {
            	
            	// Game type is the first argument and difficulty the second, and the dialog closes
            	// only after SetZorluk returns.
            	DortIslemAct.dortIslemAct.SetZorluk(SeciliIndeksBul(dlg,R.id.oyuntur), SeciliIndeksBul(dlg, R.id.zorluk));
            	dlg.dismiss();
            }
        };
        btnOk.setOnClickListener(oc);
	}

	static void ShowDlg()
	{
		Dialog dialog = new Dialog(DortIslemAct.dortIslemAct,
				R.style.MyDialogTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.ayar_dlg);
		dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);

		// FLAG_FULLSCREEN and FLAG_LAYOUT_IN_SCREEN make the dialog full screen
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
						| WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				PixelFormat.TRANSLUCENT);

		InitOkButton(dialog);
		dialog.getWindow().setAttributes(lp);
    	OnDismissListener listener = new OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				DortIslemAct.dortIslemAct.setOyunDurum(OyunDurum.BASLAMABEKLE);
			}
		};
		dialog.setOnDismissListener(listener);
		RadyoGrupElemanSec(dialog, R.id.zorluk, DortIslemAct.dortIslemAct.ZORLUK);
		RadyoGrupElemanSec(dialog, R.id.oyuntur, DortIslemAct.dortIslemAct.OYUNTUR);

		dialog.show();

	}

	/**
	 * Checks the child at position secIndeks. The index must be inside the group, because
	 * getChildAt gives null otherwise and getId then throws.
	 */
	public static void RadyoGrupElemanSec(Dialog dialog, int rgId, int secIndeks) {
		RadioGroup rg = dialog.findViewById(rgId);
		View vid = rg.getChildAt(secIndeks);
		rg.check(vid.getId());
		
	}

	/**
	 * Reverses RadyoGrupElemanSec by mapping the checked button's id back to its position, so a
	 * group whose child 2 is checked gives 2.
	 */
	public static int SeciliIndeksBul(Dialog dlg, int rgId) {
		RadioGroup rg = dlg.findViewById(rgId);
		int iid = rg.getCheckedRadioButtonId();
		View vid = dlg.findViewById(iid);
		return rg.indexOfChild(vid);
	}
}
