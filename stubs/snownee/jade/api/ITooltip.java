// Stand-in for Jade's ITooltip.
package snownee.jade.api;

import java.util.List;
import net.minecraft.network.chat.Component;

public interface ITooltip {
    void add(Component component);
    default void addAll(List<Component> components) { components.forEach(this::add); }
    int size();
}
