/*
 * Mutable settings for one request made through InfosecHttpRequest: target URL, local file path,
 * headers, timeouts, POST body, and client and CA certificate material. Every field has a getter
 * and a setter with no checks, so a new instance holds null strings, zero ints and no header map
 * until they are set.
 */
package cn.com.brivotia.mobile.android.net;

import java.util.HashMap;

public class InfosecHttpParam {
	
	private int autoResume;
	
	private String filePath;
	
	private int autoRedictURL;
	
	private String serverURL;
	
	/**
	 * Created lazily by addHeader, so getHeaders returns null until a header is added or a map is
	 * set.
	 */
	private HashMap<String, String> headers;
		
	private int requestTimeout;
	
	private int connectTimeout;
	
	private String sslPasswd;
	
	private String signCert;
	
	private String signKey;
	
	private String encCert;
	
	private String encKey;
	
	private String caFile;
	
	private String postField;
	
	private String certAlias;
	
	private String certPIN;
	
	/**
	 * Adds or replaces a header, so a second call with the same name overwrites the first value.
	 * Because setHeaders stores the given map itself, this also writes into that caller's map.
	 */
	public void addHeader(String name,String value) {
		if(this.headers == null) {
			this.headers = new HashMap<String,String>();
		}
		this.headers.put(name, value);
	}

	public int getAutoRedictURL() {
		return autoRedictURL;
	}
	
	public int getAutoResume() {
		return autoResume;
	}

	public String getCaFile() {
		return caFile;
	}
	
	public String getCertAlias() {
		return certAlias;
	}

	public String getCertPIN() {
		return certPIN;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public String getEncCert() {
		return encCert;
	}

	public String getEncKey() {
		return encKey;
	}

	public String getFilePath() {
		return filePath;
	}

	/**
	 * Returns the live map rather than a copy, so changes made by the caller show up in this
	 * object.
	 */
	public HashMap<String, String> getHeaders() {
		return headers;
	}

	public String getPostField() {
		return postField;
	}

	public int getRequestTimeout() {
		return requestTimeout;
	}
	
	public String getServerURL() {
		return serverURL;
	}

	public String getSignCert() {
		return signCert;
	}

	public String getSignKey() {
		return signKey;
	}

	public String getSslPasswd() {
		return sslPasswd;
	}

	public void setAutoRedictURL(int autoRedictURL) {
		this.autoRedictURL = autoRedictURL;
	}
	
	public void setAutoResume(int autoResume) {
		this.autoResume = autoResume;
	}

	public void setCaFile(String caFile) {
		this.caFile = caFile;
	}

	public void setCertAlias(String certAlias) {
		this.certAlias = certAlias;
	}

	public void setCertPIN(String certPIN) {
		this.certPIN = certPIN;
	}

	public void setConnectTimeout(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public void setEncCert(String encCert) {
		this.encCert = encCert;
	}

	public void setEncKey(String encKey) {
		this.encKey = encKey;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	/**
	 * Replaces the whole map and drops headers added earlier; passing null clears them, and the
	 * next addHeader then starts a new map.
	 */
	public void setHeaders(HashMap<String, String> headers) {
		this.headers = headers;
	}

	public void setPostField(String postField) {
		this.postField = postField;
	}

	public void setRequestTimeout(int requestTimeout) {
		this.requestTimeout = requestTimeout;
	}
	

	public void setServerURL(String serverURL) {
		this.serverURL = serverURL;
	}
	
	public void setSignCert(String signCert) {
		this.signCert = signCert;
	}

	public void setSignKey(String signKey) {
		this.signKey = signKey;
	}

	public void setSslPasswd(String sslPasswd) {
		this.sslPasswd = sslPasswd;
	}

}
