/*
 * Thin Java layer over native SSL client calls, all of which work on the long context handle
 * returned by createSSLContext. closeSSLContext and sendSSLData turn a native status of 0 into
 * true; the other methods return the native result unchanged.
 */
package cn.com.brivotia.mobile.android.net;

/**
 * Socket method entrance, supporting get and release connection, and send data and receive data
 *
 */
public class InfosecSocketRequest {
	public boolean closeSSLContext(long ctx){
		if(releaseConnectNative(ctx)==0){
			return true;
		}
		return false;
	}
	
	public long createSSLContext(InfosecSocketParam socketParam){
		return initSSLClientNative(socketParam);
	}
	
	/**
	 * InfosecSSLSocket's bulk reads pass the room left in the caller's buffer as length.
	 */
	public byte[] readSSLData(long ctx,long length){
		return readSSLDataNative(ctx,length);
	}
	
	public byte[] recvSSLData(long ctx){
		return recvSSLDataNative(ctx);
	}
	
	public boolean sendSSLData(long ctx, byte[] sendData){
		if(sendSSLDataNative(ctx, sendData)==0){
			return true;
		}
		return false;
	}
	
	/**
	 * Unlike sendSSLData, returns the native int as is instead of mapping it to a boolean.
	 */
	public int writeSSLData(long ctx, byte[] sendData){
		return writeSSLDataNative(ctx, sendData);
	}
	
	/**
	 * Overload that passes a size; InfosecSSLSocket calls it with 1 for single-byte reads.
	 */
	public byte[] recvSSLData(long ctx, long msgSize){
		return recvSSLDataWithSizeNative(ctx, msgSize);
	}
	
	private native long initSSLClientNative(InfosecSocketParam socketParam);
	
	private native byte[] readSSLDataNative(long ctx, long length);
	
	private native byte[] recvSSLDataNative(long ctx);
	
	private native byte[] recvSSLDataWithSizeNative(long ctx, long msgSize);
	
	private native int releaseConnectNative(long ctx);
	
	private native int sendSSLDataNative(long ctx, byte[] sendData);
	
	private native int writeSSLDataNative(long ctx, byte[] sendData);
}
