// Minecraft stand-in
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22281_ = new Attribute("Attack Damage");
    public static final Attribute f_22283_ = new Attribute("Attack Speed");
    public static final Attribute f_22276_ = new Attribute("Max Health");
    public static final Attribute f_22284_ = new Attribute("Armor");
    public static final Attribute f_22279_ = new Attribute("Movement Speed");
}
