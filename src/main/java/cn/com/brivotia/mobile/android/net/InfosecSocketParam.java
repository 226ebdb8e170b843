/*
 * Plain holder for the host, port, timeouts and certificate settings of one native SSL connection,
 * filled by InfosecSSLSocket and passed to InfosecSocketRequest.createSSLContext. Every field
 * starts at null or zero and has a getter and a setter with no checks.
 */
package cn.com.brivotia.mobile.android.net;

/**
 * SSL connection parameters
 *
 */
public class InfosecSocketParam {
	private String hostIP;
	private int hostPort;
	/**
	 * InfosecSSLSocket sets this to 30 by default, or to a millisecond timeout divided by 1000.
	 */
	private int connectTimeout;
	private int responseTimeout;
	private String signCert;
	private String signKey;
	private String encCert;
	private String encKey;
	/**
	 * Kept as an array, though InfosecSSLSocket stores a single path in a one-element array.
	 */
	private String[] caFile;
	private String certAlias;
	private String certPIN;
	private String sslPasswd;
	
	/**
	 * Returns the stored array itself, so changes made by a caller show up here.
	 */
	public String[] getCaFile() {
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

	public String getHostIP() {
		return hostIP;
	}

	public int getHostPort() {
		return hostPort;
	}

	public int getResponseTimeout() {
		return responseTimeout;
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

	public void setCaFile(String[] caFile) {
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

	public void setHostIP(String hostIP) {
		this.hostIP = hostIP;
	}

	public void setHostPort(int hostPort) {
		this.hostPort = hostPort;
	}

	public void setResponseTimeout(int responseTimeout) {
		this.responseTimeout = responseTimeout;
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
