// Stand-in for Minecraft's Nameable.
package net.minecraft.world;

import net.minecraft.network.chat.*;

public interface Nameable { Component getName(); }
