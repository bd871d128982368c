/*
 * Checks that the Fabric initializers set up the shared items and that the bundled resources match
 * the code. fabric.mod.json must name classes of the two Fabric initializer types, and each
 * registered cookie's first tooltip line must use a key that en_us.json defines.
 */
package com.priradex.scalecookie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.registry.registries.RegistrySupplier;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

class ResourcesTest {
    /**
     * The path is absolute on the classpath; a missing resource gives a null stream, which makes
     * the reader constructor throw and fails the test.
     */
    private static JsonObject read(String path) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(ResourcesTest.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    @Test
    void entrypointsSetUpEveryCookieWithItsTooltip() throws Exception {
        // The other-version pair runs the shared setup.
        new com.priradex.scalecookie.fabric.ScaleCookieFabric().onInitialize();
        new com.priradex.scalecookie.fabric.ScaleCookieFabricClient().onInitializeClient();
        assertTrue(ModItems.SCALE_COOKIE_RESET.get() instanceof ScaleCookieItem);

        JsonObject entrypoints = read("/fabric.mod.json").getAsJsonObject("entrypoints");
        assertTrue(ModInitializer.class.isAssignableFrom(Class.forName(entrypoints.getAsJsonArray("main").get(0).getAsString())));
        assertTrue(ClientModInitializer.class.isAssignableFrom(Class.forName(entrypoints.getAsJsonArray("client").get(0).getAsString())));

        JsonObject lang = read("/assets/scalecookie/lang/en_us.json");
        // The count pins the registry at nine entries, and the loop then checks the tooltip of
        // each one.
        assertEquals(9, ModItems.ITEMS.entries().size());
        for (RegistrySupplier<class_1792> cookie : ModItems.ITEMS.entries().values()) {
            List<class_2561> tooltip = new ArrayList<>();
            cookie.get().method_7851(new class_1799(cookie.get(), 1), null, tooltip, null);
            // Only the first tooltip line is checked, and its key doubles as the failure message
            // so a missing lang entry is named.
            assertTrue(lang.has(tooltip.get(0).key()), tooltip.get(0).key());
        }
    }
}
