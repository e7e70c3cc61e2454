/*
 * Empty Forge event subscriber for reforgingmod; it has no handler methods, so no events reach it.
 */
package com.example.reforgingmod.event;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "reforgingmod")
public class ModEvents {
}
