/*
 * Static helpers that show bottom-anchored dialogs: one offers to call a phone number, the other
 * is a full-width sheet with nothing wired to it. The call button checks the CALL_PHONE
 * permission; when granted it starts the call and closes the dialog, otherwise it shows a settings
 * dialog and a toast. That settings dialog is kept in a static field and rebuilt only when a
 * different Activity asks. Its settings button closes both it and callDialog and opens this app's
 * details page in system settings, so showcircular must have run before it is tapped.
 */
package app.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.physicalrisks.R;

import app.util.ActivityLauncher;
import app.util.ToastUtils;

/**
 *
 * 管理打电话的Dialog
 */
public class DialogHelper {


    /**
     * Appended to "package:" to form the details-page URI, so it must be this app's id for the
     * page to show this app's permissions.
     */
    public static String packageName="com.example.physicalrisks";
    /**
     * Reused while the same Activity asks; it is built again when another Activity asks, so its
     * buttons use the Activity that showed it.
     */
    public static AlertDialog settingsDialog;
    /**
     * Holds the dialog from the latest showcircular call; each call replaces it, and the settings
     * button dismisses whichever one is stored here.
     */
    public static Dialog callDialog;


    /**
     * show the Dialog of authorization management.
     */
    public static void showPermissionDialog(Activity activity){
        buildPermissionDialog(activity);
    }


    public static void dismissSettingsDialog(){
        cancelSettingsDialog();
    }

    public static void cancelSettingsDialog(){
        // Needs buildPermissionDialog to have run first; before that the field is null.
        settingsDialog.cancel();
    }

    /**
     * build the Dialog of authorization management.
     */
    public static void buildPermissionDialog(final Activity activity){
        // The dialog is built again when another Activity asks, so startActivityForResult below
        // goes to the Activity that asked.
        if (settingsDialog == null || settingsDialog.getOwnerActivity() != activity){
            settingsDialog = new AlertDialog.Builder(activity).setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismissSettingsDialog();
                            callDialog.dismiss();
                            Uri packageURI = Uri.parse("package:" + packageName);
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            // Request code 2 reaches this Activity's onActivityResult when the
                            // user returns from settings.
                            activity.startActivityForResult(intent,2);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dismissSettingsDialog();
                        }
                    }).create();
            // Recording the owner is what lets the check above match later requests from the same
            // Activity; without it the dialog would be rebuilt on every request.
            settingsDialog.setOwnerActivity(activity);
        }
        settingsDialog.show();

    }

    public static void showcircular(final Activity activity , final String phoneNumber) {
		callDialog = new Dialog(activity,R.style.dialog);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog, null);
        // 获得Dialog图层的参数对象
        callDialog.setContentView(view);
        // The cast needs layout params, which the view gets only once setContentView has placed it
        // in the window, so these lines must follow that call.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = activity.getResources().getDisplayMetrics().widthPixels - ActivityLauncher.dip2px(activity, 16f);
        params.bottomMargin = ActivityLauncher.dip2px(activity, 8f);
        view.setLayoutParams(params);
        // 获得对话框窗口（Window）对象
        callDialog.setCanceledOnTouchOutside(true);// 点击外部可以取消

		Window dialogWindow = callDialog.getWindow();
		// 设置对话框图层在窗口中的位置。
		dialogWindow.setGravity(Gravity.BOTTOM);// 底部
		// 设置对话框窗口动画
		dialogWindow.setWindowAnimations(R.style.dialogStyle);
        TextView callButton = view.findViewById(R.id.tvBottom1);
        TextView numberText = view.findViewById(R.id.tvBottom2);
        TextView cancelButton = view.findViewById(R.id.tvBottom3);
        numberText.setText(phoneNumber);
        callButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			 @SuppressLint("MissingPermission")
			public void onClick(View v) {

				 Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phoneNumber));
	                // 未授予打电话权限时，提示用户到设置中手动开启
	            if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                showPermissionDialog(activity);
                ToastUtils.show(activity, "抱歉你没有开启打电话的权限");
	            }else{
	                    //已有权限，直接拨打电话
	                    activity.startActivity(intent);
                    callDialog.dismiss();

	                }


			}
		});
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDialog.dismiss();
            }
        });


        callDialog.show();
    }

	
	public static void showrectangle(Activity activity ) {
		// Kept only in a local variable, so once shown it closes by a touch outside or the back
		// key; nothing in this class can dismiss it.
		Dialog dialog = new Dialog(activity, R.style.dialog);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_rectangle, null);
        // 获得Dialog图层的参数对象
        dialog.setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Full screen width with no side inset, unlike the call dialog.
        params.width = activity.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        // 获得对话框窗口（Window）对象
        Window dialogWindow = dialog.getWindow();
        // 设置对话框图层在窗口中的位置。
        dialogWindow.setGravity(Gravity.BOTTOM);// 底部
        dialog.setCanceledOnTouchOutside(true);// 点击外部可以取消
        // 设置对话框窗口动画
        dialogWindow.setWindowAnimations(R.style.dialogStyle);


        dialog.show();
    }

}
