/*
 * WebView subclass for the page screens. Each constructor clears the cache, form data and history,
 * enables JavaScript, installs PageWebViewClient, and creates a LinkHandler and its own
 * non-cancelable loading dialog. setLoadingProcess swaps that dialog for the activity's progress
 * dialog, which PageWebViewClient shows and dismisses around page loads. The back key moves back
 * through the page history while there is any.
 */
package com.beldanix.all_murugan_god;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebView;

public class WebPageView extends WebView {
	private Context context;
	ProgressDialog loadingDialog;
	public LinkHandler linkHandler;
	
    public WebPageView(Context context){
        super(context);
        clearCache(true);
        clearFormData();
        
        clearHistory();
        getSettings().setJavaScriptEnabled(true);
    	// A null string makes the WebView use its default user agent.
    	getSettings().setUserAgentString(null);
    	
		setWebViewClient(new PageWebViewClient(this));
		
		this.context = context;
		loadingDialog = new ProgressDialog(context);
		loadingDialog.setMessage("Loading...");
		linkHandler = new LinkHandler(this.context);
		loadingDialog.setCancelable(false);
    }

    public WebPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearCache(true);
        clearFormData();
        
        clearHistory();
        getSettings().setJavaScriptEnabled(true);
    	getSettings().setUserAgentString(null);
    	
		setWebViewClient(new PageWebViewClient(this));
		
		loadingDialog = new ProgressDialog(context);
		loadingDialog.setMessage("Loading...");
		
		loadingDialog.setCancelable(false);
		this.context = context;
		linkHandler = new LinkHandler(this.context);
    }

    @Override  
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces the dialog created in the constructor; the dialog passed in must not be null.
     */
    public void setLoadingProcess(ProgressDialog progressDialog) {
    	this.loadingDialog = progressDialog;
    	this.loadingDialog.setCancelable(false);
    }
}
