/*
 * Socket subclass whose I/O runs through InfosecSocketRequest and a native SSL context handle
 * rather than the base Socket's own connection. Callers set certificates, trust file and timeout
 * first, because each setter throws once connected. connect then requests a context and counts a
 * non-zero handle as success. The streams handed out afterwards read and write through that
 * handle, and they are refused while not connected.
 */
package cn.com.brivotia.mobile.android.net;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * A implementation of SSL socket which be called by socket method entrance, can get and release connection, and send and receive data
 *
 */
public class InfosecSSLSocket extends Socket{
	/**
	 * Set by connect and close; it gates the stream getters and every setter.
	 */
	private boolean connected;
	/**
	 * Native context handle, where 0 means no context was created.
	 */
	private long mSSLContext;
	/**
	 * Collects connection settings until connect passes them to the native side.
	 */
	private InfosecSocketParam socketParam = new InfosecSocketParam();
	private InfosecSocketRequest socketRequest;
	
	public InfosecSSLSocket(String hostname, int port){
		// Both timeouts default to 30, in the same units setSoTimeout produces by dividing
		// milliseconds by 1000.
		socketParam.setConnectTimeout(30);
		socketParam.setResponseTimeout(30);
		socketParam.setHostIP(hostname);
		socketParam.setHostPort(port);
		socketRequest = new InfosecSocketRequest();
	}
	
	@Override
	public void close(){
		connected = socketRequest.closeSSLContext(mSSLContext);
	}
	
	public boolean connect(){
		// Each call requests a new context and overwrites the handle; a zero handle leaves
		// connected unchanged.
		mSSLContext = socketRequest.createSSLContext(socketParam);
		if(mSSLContext!=0){
			connected = true;
		}
		return connected;
	}
	
	@Override
	public InputStream getInputStream(){
		if(!connected || mSSLContext == 0){
			throw new IllegalStateException("Cannot get InputStream when there is no connection or connection fails");
		}
		return new SSLInputStream();
	}
	
	@Override
	public OutputStream getOutputStream(){
		if(!connected || mSSLContext == 0){
			throw new IllegalStateException("Cannot get OutputStream when there is no connection or connection fails");
		}
		return new SSLOutputStream();
	}
	
	public String getTrustCert(){
		// Returns the single entry stored by setTrustCert.
		return socketParam.getCaFile()[0];
	}
	
	@Override
	public boolean isConnected(){
		return connected;
	}
	
	//设置SSL连接参数
	public void setClientCert(String signCert, String signKey, String encCert , String encKey, String sslPasswd) {
		if(connected){
			throw new IllegalStateException("Cannot set clientCert after connection is set");
		}else{
			socketParam.setSignCert(signCert);
			socketParam.setSignKey(signKey);
			socketParam.setEncCert(encCert);
			socketParam.setEncKey(encKey);
			socketParam.setSslPasswd(sslPasswd);
		}
	}
	
	//设置socket超时时间
	@Override
	public synchronized void setSoTimeout(int timeout){
		if(connected){
			throw new IllegalStateException("Cannot set timeout after connection is set");
		}else{
			// Only values above zero are accepted.
			if(timeout<=0){
				throw new IllegalArgumentException("timeout can't be negative");
			}else{
				// Integer division turns milliseconds into whole seconds, e.g. 2500 becomes 2, and
				// any value from 1 to 999 becomes 0.
				socketParam.setConnectTimeout(timeout/1000);
				socketParam.setResponseTimeout(timeout/1000);
			}
		}
	}
	
	//设置可信任证书
	public void setTrustCert(String cacert) {
		if(connected){
			throw new IllegalStateException("Cannot set trustCert after connection is set");
		}else{
			// Wraps the one path in a one-element array, replacing any earlier trust setting.
			socketParam.setCaFile(new String[]{cacert});
		}
	}
	
	/**
	 * Sets the alias and PIN fields, which are separate from the certificate and key fields of the
	 * other overload, so both sets can be present.
	 */
	public void setClientCert(String certAlias, String certPIN){
		if(connected){
			throw new IllegalStateException("Cannot set clientCert after connection is set");
		}else{
			socketParam.setCertAlias(certAlias);
			socketParam.setCertPIN(certPIN);
		}
	}
	
	private final class SSLInputStream extends InputStream{
		@Override
		public int read(){
			// Asks the native side for exactly one byte.
			byte[] data = socketRequest.recvSSLData(mSSLContext, 1);
			// unsigned value, so that 0xFF is not taken for end of stream
			return data[0] & 0xFF;
		}
		
		@Override
		public int read(byte[] buffer){
			// Requests up to buffer.length bytes, copies the reply to the front of the buffer and
			// returns its length; a null or empty reply is reported as end of stream (-1).
			byte[] recvData = socketRequest.readSSLData(mSSLContext, buffer.length);
			
			if(recvData!=null && recvData.length>0){
				System.arraycopy(recvData, 0, buffer, 0, recvData.length);
				return recvData.length;
			}
			
			return -1;
		}
		
		@Override
		public int read(byte[] buffer, int byteOffset, int byteCount){
			// Writing the bound as byteCount > buffer.length - byteOffset avoids the int overflow
			// that byteOffset + byteCount could reach.
			if(byteOffset<0 || byteCount < 0 || byteCount>buffer.length - byteOffset){
				throw new IndexOutOfBoundsException();
			}
			
			if(byteCount == 0){
				return 0;
			}
			
			// The reply to a request for byteCount bytes is copied starting at byteOffset, and its
			// length is returned.
			byte[] recvData = socketRequest.readSSLData(mSSLContext, byteCount);
			
			if(recvData!=null && recvData.length>0){
				System.arraycopy(recvData, 0, buffer, byteOffset, recvData.length);
				return recvData.length;
			}
			
			return -1;
		}
	}
	
	private final class SSLOutputStream extends OutputStream{
		
		@Override
		public void write(int oneByte){
			// Only the low 8 bits of oneByte are sent, as OutputStream.write(int) requires.
			socketRequest.writeSSLData(mSSLContext, new byte[] {(byte)oneByte});
		}
		
		@Override
		public void write(byte[] buffer){
			socketRequest.writeSSLData(mSSLContext, buffer);
		}
		
		@Override
		public void write(byte[] buffer, int offset, int count){
			// offset+count<0 catches int overflow when both values are large.
			if(offset < 0 || offset > buffer.length || count < 0 || offset+count>buffer.length || offset+count <0){
				throw new IndexOutOfBoundsException();
			}
			
			if(count == 0){
				return;
			}
			// Copies the slice so the native call receives exactly count bytes starting at offset.
			byte[] writeData = new byte[count];
			System.arraycopy(buffer, offset, writeData, 0, count);
			socketRequest.writeSSLData(mSSLContext, writeData);
		}
	}
}
