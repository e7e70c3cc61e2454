// Minecraft stand-in
package net.minecraft.network;

import net.minecraft.core.BlockPos;

/**
 * Returns one fixed position; the game reads it from the buffer.
 */
public record FriendlyByteBuf(BlockPos m_130135_) {}
