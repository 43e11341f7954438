// Stand-in for Minecraft's RegistrationInfo: where a registry entry came from.
package net.minecraft.core;

public record RegistrationInfo(String source) {
    public static final RegistrationInfo BUILT_IN = new RegistrationInfo("built_in");
}
