/*
 * Builds a title-less dialog with a transparent window from a layout looked up by name at runtime,
 * holding two image buttons for picking a login path. Callers attach click handlers through the
 * two setters after construction. Each show clears the two status flags.
 */
package com.evvanor.channel.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class LoginDialog extends Dialog {

	// 创建视图
    private View contentView;
    
 // 标示位，true 表示已通知登陆，false 表示没有通知
    private boolean isNoticeLogin = false;
    // 标示位 true 表示取消登陆 false 表示没有取消
    private boolean isCancelLogin = false;
    

  //登录按钮
  	private ImageView qqlogin;
  	 private ImageView wxlogin;
  	//背景图
  	private ImageView iv_bg;
  	
    public LoginDialog(Activity activity) {
    	super(activity);
    	initView(activity);
    }

    
    
    public LoginDialog(Activity activity,int theme) {
		super(activity,theme);
		initView(activity);
	}



	//初始化
    private void initView(final Context context) {
    	//透明
    	setCancelable(true);
    	this.setCanceledOnTouchOutside(false);
    	this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    	// Must run before setContentView below, since a window feature can't be requested once
    	// content has been added.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
    	LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    	// getIdentifier returns 0 when no layout of that name is packaged, and inflating id 0
    	// throws, so the layout must ship with the app.
    	contentView   =  mInflater.inflate(getContext().getResources().getIdentifier("gowan_layout_tencent_login", "layout", getContext().getPackageName()), null);


    	// The layout must contain both ids; if either is missing, its field stays null and its
    	// listener setter throws.
    	qqlogin = contentView.findViewById(getContext().getResources().getIdentifier("login_by_qq_btn", "id", getContext().getPackageName()));
    	wxlogin = contentView.findViewById(getContext().getResources().getIdentifier("login_by_wx_btn", "id", getContext().getPackageName()));

    	setContentView(contentView);
	}
    

	
	//设置登录点击监听
	public void  setQQloginListener(View.OnClickListener listener){
		// A null listener is ignored, which leaves any earlier listener in place.
		if(listener != null){
			qqlogin.setOnClickListener(listener);
		}
	}
    public void  setWXloginListener(View.OnClickListener listener){
        if(listener != null){
            wxlogin.setOnClickListener(listener);
        }
    }

    @Override
    public void show() {
    	super.show();
    	isNoticeLogin = false;
    	isCancelLogin = false;
    }
    
}
