/*
 * Java front end for HTTP GET, POST, file download and file upload, each handing an
 * InfosecHttpParam to a native method. downloadFile and uploadFile turn a native status of 0 into
 * true and anything else into false; get and post return the native string unchanged.
 */
package cn.com.brivotia.mobile.android.net;

/**
 * Http request method entrance, supporting get post and file up/download
 *
 */
public class InfosecHttpRequest {
	protected int responseCode = -1;
	private String errMsg;
	private int errNo;
	private String header;
	
	public boolean downloadFile(InfosecHttpParam param){
		if(performDownloadNative(param)==0){
			return true;
		}
		return false;
	}
	
	public String get(InfosecHttpParam param){
		return performGetNative(param);
	}

	public String getErrMsg() {
		return errMsg;
	}
	
	public int getErrNo(){
		return errNo;
	}

	public String getHeader() {
		return header;
	}

	public String post(InfosecHttpParam param) {
		return performPostNative(param);
	}

	public boolean uploadFile(InfosecHttpParam param) {
		if(performUploadNative(param)==0){
			return true;
		}
		return false;
	}
	
	private native int performDownloadNative(InfosecHttpParam param);
	
	private native String performGetNative(InfosecHttpParam param);
	
	private native String performPostNative(InfosecHttpParam param);
	
	private native int performUploadNative(InfosecHttpParam param);
}
