/*
 * Single-method contract that NativeApiConnection implements: run one ApiRequest and return its
 * raw ApiResult or throw HKEException.
 */
package cn.com.lorvatix.sdk.hke;

interface RequestHandler {
    ApiResult execute(ApiRequest apiRequest) throws HKEException;
}
