package net.telralio.mixin.xray;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_4588;
import net.minecraft.class_775;
import net.telralio.TelraLio;
import net.telralio.hacks.SurfaceXrayHack;
import net.telralio.hacks.XRayHack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Carries a per-fluid opacity from the face test to the vertex writer. The two calls share no
 * parameter that could hold it.
 */
@Mixin(class_775.class)
public class LiquidBlockRendererMixin
{
	// Opacity picked for the fluid currently being rendered
	@Unique
	private static final ThreadLocal<Float> currentOpacity =
		ThreadLocal.withInitial(() -> 1F);
	
	@WrapOperation(at = @At(value = "INVOKE",
		target = "Lnet/minecraft/class_775;method_3344(Lnet/minecraft/class_2350;FLnet/minecraft/class_2680;)Z"),
		method = "method_3347(Lnet/minecraft/class_1920;Lnet/minecraft/class_2338;Lnet/minecraft/class_4588;Lnet/minecraft/class_2680;Lnet/minecraft/class_3610;)V")
	private boolean modifyShouldSkipRendering(class_2350 side, float height,
		class_2680 neighborState, Operation<Boolean> original,
		class_1920 level, class_2338 pos, class_4588 vertexConsumer,
		class_2680 blockState, class_3610 fluidState)
	{
		XRayHack xRayHack = TelraLio.INSTANCE.getHax().xRayHack;
		SurfaceXrayHack surfaceXrayHack =
			TelraLio.INSTANCE.getHax().surfaceXrayHack;
		// Both hacks may lower the opacity. The lowest value wins.
		float opacity = 1F;
		boolean forceHideFace = false;
		if(surfaceXrayHack.isEnabled())
		{
			SurfaceXrayHack.SurfaceState surfaceState =
				surfaceXrayHack.classifyFluid(fluidState, pos);
			if(surfaceState == SurfaceXrayHack.SurfaceState.INTERIOR)
			{
				// Interior fluid answers true for every side without asking the original check.
				forceHideFace = true;
			}else if(surfaceState == SurfaceXrayHack.SurfaceState.SURFACE)
			{
				opacity = Math.min(opacity, surfaceXrayHack.getSurfaceOpacity());
			}
		}
		if(xRayHack.isOpacityMode()
			&& !xRayHack.isVisible(blockState.method_26204(), pos))
			opacity = Math.min(opacity, xRayHack.getOpacityFloat());
		
		// Stored before the early return, so a hidden fluid never leaves an earlier fluid's value
		// in place.
		currentOpacity.set(opacity);
		if(forceHideFace)
			return true;
		
		return original.call(side, height, neighborState);
	}
	
	/**
	 * Swaps the first float 1 in method_23072 for the stored opacity. This relies on the face test
	 * having stored it for the same fluid.
	 */
	@ModifyConstant(method = "method_23072(Lnet/minecraft/class_4588;FFFFFFFFI)V",
		constant = @Constant(floatValue = 1, ordinal = 0))
	private float modifyOpacity(float original)
	{
		return currentOpacity.get();
	}
}
