// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public class SoundType {
	public static final SoundType WOOD = of("wood"), STONE = of("stone"), GRASS = of("grass"), SAND = of("sand"),
		SNOW = of("snow"), WOOL = of("wool"), GLASS = of("glass");
	private float volume, pitch;
	private SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;
	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
		this.volume = volume; this.pitch = pitch; this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
	}
	private static SoundType of(String n) { return new SoundType(1.0F, 1.0F, ev(n, "break"), ev(n, "step"), ev(n, "place"), ev(n, "hit"), ev(n, "fall")); }
	private static SoundEvent ev(String n, String kind) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block." + n + "." + kind)); }
	public float getVolume() { return volume; }
	public float getPitch() { return pitch; }
	public SoundEvent getBreakSound() { return breakSound; }
	public SoundEvent getStepSound() { return stepSound; }
	public SoundEvent getPlaceSound() { return placeSound; }
	public SoundEvent getHitSound() { return hitSound; }
	public SoundEvent getFallSound() { return fallSound; }
}
