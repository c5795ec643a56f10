/*
 * Injects at the head of three methods in Better Combat's client mixin class and cancels each one
 * while the client toggle reads disabled, so the attack, item-use and tick pre-hooks do nothing.
 * @Pseudo allows the target class to be absent, and remap=false keeps the method names unmapped.
 */
package com.ixletia.bctoggle.mixin;

import com.ixletia.bctoggle.client.ClientToggleState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 简洁模式：在 BC 客户端入口的若干方法头部注入取消。
 * 目标方法：pre_doAttack / pre_doItemUse / pre_Tick
 */
@Pseudo
@Mixin(targets = "net.bettercombat.mixin.client.MinecraftClientInject", remap = false)
public abstract class BetterCombatMinecraftClientInjectMixin {

    @Inject(method = "pre_doAttack", at = @At("HEAD"), cancellable = true)
    private void bctoggle_cancelBetterCombatAttack(CallbackInfoReturnable<Boolean> info, CallbackInfo ci) {
        if (!ClientToggleState.isEnabled()) {
            ci.cancel(); // 不走 BC -> 交回原版
        }
    }

    @Inject(method = "pre_doItemUse", at = @At("HEAD"), cancellable = true)
    private void bctoggle_cancelBetterCombatItemUse(CallbackInfo ci) {
        if (!ClientToggleState.isEnabled()) {
            ci.cancel();
        }
    }

    @Inject(method = "pre_Tick", at = @At("HEAD"), cancellable = true)
    private void bctoggle_cancelBetterCombatTick(CallbackInfo ci) {
        if (!ClientToggleState.isEnabled()) {
            ci.cancel();
        }
    }
}
