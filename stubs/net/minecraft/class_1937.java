// Stand-in for Minecraft's World: entities by id and blocks by position.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    private final boolean client;
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    /**
     * Every block broken with a drop, in order, so a host can show what dropped.
     */
    public final List<class_2680> drops = new ArrayList<>();

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public void addEntity(class_1297 entity) {
        entities.put(entity.method_5628(), entity);
    }

    public void removeEntity(class_1297 entity) {
        entities.remove(entity.method_5628());
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities.values()) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public void setBlock(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2680.AIR);
    }

    public boolean method_22352(class_2338 pos, boolean drop) {
        class_2680 state = blocks.remove(pos);
        // Only a position never set gives false here; Minecraft's breakBlock also gives false
        // where the block is air, while this stub breaks an air state placed by setBlock.
        if (state == null) {
            return false;
        }
        // Drops are recorded on a client world too, whereas Minecraft drops stacks only on a
        // server world.
        if (drop) {
            drops.add(state);
        }
        return true;
    }
}
