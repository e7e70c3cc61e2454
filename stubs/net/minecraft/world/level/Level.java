// Minecraft stand-in
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public record Level(boolean m_5776_, Map<BlockPos, Block> blocks, List<ItemStack> drops) {
    public Level(boolean isClientSide) { this(isClientSide, new HashMap<>(), new ArrayList<>()); }
}
