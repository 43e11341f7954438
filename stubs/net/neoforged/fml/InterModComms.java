// Stand-in for FML's InterModComms.
package net.neoforged.fml;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class InterModComms {
	public record IMCMessage(String modId, String method, Supplier<?> messageSupplier) {}
	private static final List<IMCMessage> QUEUE = new ArrayList<>();
	/**
	 * Queues even for a mod that is not loaded, while FML's sendTo then returns false and queues
	 * nothing.
	 */
	public static synchronized boolean sendTo(String modId, String method, Supplier<?> thing) { return QUEUE.add(new IMCMessage(modId, method, thing)); }
	public static synchronized Stream<IMCMessage> getMessages(String modId) { List<IMCMessage> out = QUEUE.stream().filter(m -> m.modId().equals(modId)).toList(); QUEUE.removeAll(out); return out.stream(); }
}
