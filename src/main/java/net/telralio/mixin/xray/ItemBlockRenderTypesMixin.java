package net.telralio.mixin.xray;

import net.minecraft.class_11515;
import net.minecraft.class_2680;
import net.minecraft.class_3610;
import net.minecraft.class_4696;
import net.telralio.TelraLio;
import net.telralio.hacks.SurfaceXrayHack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Both methods force class_11515.field_60926 as the layer when either x-ray hack applies.
 */
@Mixin(class_4696.class)
public abstract class ItemBlockRenderTypesMixin
{
	@Inject(at = @At("HEAD"),
		method = "method_23679(Lnet/minecraft/class_2680;)Lnet/minecraft/class_11515;",
		cancellable = true)
	private static void onGetBlockLayer(class_2680 state,
		CallbackInfoReturnable<class_11515> cir)
	{
		SurfaceXrayHack surfaceXrayHack = TelraLio.INSTANCE.getHax().surfaceXrayHack;
		// Surface x-ray targets get the layer even while xRayHack's opacity mode is off.
		if(surfaceXrayHack.isEnabled() && surfaceXrayHack.isTarget(state))
		{
			cir.setReturnValue(class_11515.field_60926);
			return;
		}
		
		// In opacity mode every block gets the layer. The visibility check needs a position, and
		// this method only has the state.
		if(!TelraLio.INSTANCE.getHax().xRayHack.isOpacityMode())
			return;
		
		cir.setReturnValue(class_11515.field_60926);
	}
	
	@Inject(at = @At("HEAD"),
		method = "method_23680(Lnet/minecraft/class_3610;)Lnet/minecraft/class_11515;",
		cancellable = true)
	private static void onGetFluidLayer(class_3610 state,
		CallbackInfoReturnable<class_11515> cir)
	{
		SurfaceXrayHack surfaceXrayHack = TelraLio.INSTANCE.getHax().surfaceXrayHack;
		// Fluids go through method_15759().method_26204(), so they hit the same target check as
		// blocks.
		if(surfaceXrayHack.isEnabled()
			&& surfaceXrayHack.isTarget(state.method_15759().method_26204()))
		{
			cir.setReturnValue(class_11515.field_60926);
			return;
		}
		
		if(!TelraLio.INSTANCE.getHax().xRayHack.isOpacityMode())
			return;
		
		cir.setReturnValue(class_11515.field_60926);
	}
}
