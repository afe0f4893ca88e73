/*
 * Untyped message hook: receives a named message with data and returns any result.
 */
package beldetia.marvin.util;

public interface CallbackIface {
	public Object callback(String msgType, Object data);
}
