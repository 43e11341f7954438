// Stand-in for Jade's ITooltip.
package snownee.jade.api;

import java.util.*;
import net.minecraft.network.chat.*;

public interface ITooltip {
	void add(Component component);
	default void addAll(List<Component> components) { components.forEach(this::add); }
}
