// Stand-in for NeoForge's RenderHighlightEvent.
package net.neoforged.neoforge.client.event;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;

public abstract class RenderHighlightEvent extends Event implements ICancellableEvent {
	private Camera camera; private final HitResult target; private final DeltaTracker deltaTracker; private final PoseStack poseStack; private final MultiBufferSource buffers;
	protected RenderHighlightEvent(Camera camera, HitResult target, DeltaTracker deltaTracker, PoseStack poseStack, MultiBufferSource buffers) { this.camera = camera; this.target = target; this.deltaTracker = deltaTracker; this.poseStack = poseStack; this.buffers = buffers; }
	public Camera getCamera() { return camera; }
	public HitResult getTarget() { return target; }
	public DeltaTracker getDeltaTracker() { return deltaTracker; }
	public PoseStack getPoseStack() { return poseStack; }
	public MultiBufferSource getMultiBufferSource() { return buffers; }
	public static class Block extends RenderHighlightEvent {
		public Block(Camera camera, BlockHitResult target, DeltaTracker deltaTracker, PoseStack poseStack, MultiBufferSource buffers) { super(camera, target, deltaTracker, poseStack, buffers); }
		public BlockHitResult getTarget() { return (BlockHitResult) super.getTarget(); }
	}
}
