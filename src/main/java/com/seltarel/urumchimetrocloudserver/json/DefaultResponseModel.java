/*
 * Response envelope whose detail payload is parsed as a raw Map.
 */
package com.seltarel.urumchimetrocloudserver.json;

import java.util.Map;

public class DefaultResponseModel extends JsonResponseModel<Map> {

}
