package com.seltarel.urumchimetrocloudserver.listener;

/**
 * Listener whose data is text. The gateway calls onSuccess("0", replyBody); the service methods
 * without a detail call onSuccess("0", serverMessage).
 */
public interface DefaultListener extends NetWorkListener<String> {
}
