package net.telralio.mixin;

import net.minecraft.class_10444;
import net.minecraft.class_11659;
import net.minecraft.class_4587;
import net.minecraft.class_811;
import net.telralio.util.ItemStackRenderStateContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Publishes field_55337 through ItemStackRenderStateContext for exactly the span of method_65604.
 */
@Mixin(class_10444.class)
public class ItemStackRenderStateMixin
{
	@Shadow
	class_811 field_55337;
	
	@Inject(
		at = @At("HEAD"),
		method = "method_65604(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;III)V")
	private void onSubmitHead(class_4587 matrixStack,
		class_11659 submitNodeCollector, int light, int overlay, int seed,
		CallbackInfo ci)
	{
		// Code reached during method_65604 can read this value without it being passed down.
		ItemStackRenderStateContext.set(field_55337);
	}
	
	@Inject(
		at = @At("RETURN"),
		method = "method_65604(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;III)V")
	private void onSubmitReturn(class_4587 matrixStack,
		class_11659 submitNodeCollector, int light, int overlay, int seed,
		CallbackInfo ci)
	{
		// Clearing keeps the value from being seen by later code that runs outside this call.
		ItemStackRenderStateContext.clear();
	}
}
