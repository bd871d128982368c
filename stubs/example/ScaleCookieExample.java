// Example host, not part of the mod: plays the loader's and the game's part on the stand-ins in
// stubs/ so the mod can be started and used here.
// Arguments: fabric or neoforge, then the cookies to feed, in order.
package example;

import com.cobblemon.mod.common.client.render.pokemon.PokemonRenderer;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priradex.scalecookie.ModItems;
import com.priradex.scalecookie.ScaleCookieForge;
import com.priradex.scalecookie.ScaleCookieForgeClient;
import com.priradex.scalecookie.ScaleCookieNetwork.ScaleSyncPacket;
import com.priradex.scalecookie.mixin.PokemonRendererMixin;
import com.priradex.scalecookie.neoforge.ScaleCookieNetworkImpl;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.event.events.common.InteractionEvent;
import dev.architectury.registry.registries.RegistrySupplier;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_8710;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public final class ScaleCookieExample {
    private static final DecimalFormat FORMAT = new DecimalFormat("0.000");

    public static void main(String[] args) throws Exception {
        boolean neoforge = args[0].equals("neoforge");
        if (neoforge) {
            // The host's logging: the event bus logs through Log4j, which has no backend here.
            System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
            IEventBus modBus = BusBuilder.builder().build();
            new ScaleCookieForge(modBus);
            modBus.post(new RegisterPayloadHandlersEvent());
            // The loader registers each @EventBusSubscriber class on the game bus.
            IEventBus gameBus = BusBuilder.builder().build();
            gameBus.register(ScaleCookieForgeClient.class);
            gameBus.post(new ClientPlayerNetworkEvent.LoggingIn());
        } else {
            JsonObject entrypoints = readJson("/fabric.mod.json").getAsJsonObject("entrypoints");
            ((ModInitializer) create(entrypoints, "main")).onInitialize();
            ((ClientModInitializer) create(entrypoints, "client")).onInitializeClient();
        }
        JsonObject lang = readJson("/assets/scalecookie/lang/en_us.json");

        class_3218 server = new class_3218();
        class_638 clientWorld = new class_638();
        class_310.method_1551().setWorld(clientWorld);
        List<String> names = List.of("you", "near", "far");
        List<class_3222> players = List.of(new class_3222(server, new class_243(0.5, 0, 3)),
                new class_3222(server, new class_243(30, 0, 30)), new class_3222(server, new class_243(200, 0, 0)));
        players.forEach(server::addEntity);
        class_3222 player = players.get(0);
        PokemonEntity pokemon = new PokemonEntity(server, new class_243(0.5, 0, 0.5), new Pokemon(player), 1.0F, 1.0F);
        server.addEntity(pokemon);
        clientWorld.addEntity(pokemon);
        class_2680 stone = new class_2680("stone", 1.5F);
        server.setBlock(new class_2338(1, 0, 0), stone);
        server.setBlock(new class_2338(0, 1, -1), stone);
        server.setBlock(new class_2338(1, 2, 1), new class_2680("dirt", 0.5F));
        server.setBlock(new class_2338(3, 0, 0), stone);
        server.setBlock(new class_2338(-1, 0, 0), new class_2680("bedrock", -1.0F));

        List<? extends Map.Entry<?, class_8710>> sent = neoforge ? PacketDistributor.SENT : ServerPlayNetworking.SENT;
        PokemonRenderer renderer = new PokemonRenderer();
        PokemonRendererMixin mixin = new PokemonRendererMixin() {};
        Method handler = PokemonRendererMixin.class.getDeclaredMethod("scalecookie$applyAnimationScale",
                PokemonEntity.class, class_4587.class, float.class, CallbackInfo.class);
        handler.setAccessible(true);

        for (int i = 1; i < args.length; i++) {
            RegistrySupplier<class_1792> cookie = ModItems.ITEMS.entries().get("scalecookie:" + args[i]);
            if (cookie == null) {
                System.out.println("unknown cookie " + args[i] + ", skipped");
                continue;
            }
            class_1799 stack = new class_1799(cookie.get(), 64);
            List<class_2561> tooltip = new ArrayList<>();
            cookie.get().method_7851(stack, null, tooltip, null);
            System.out.println("== " + args[i] + ": " + lang.get(tooltip.get(0).key()).getAsString());

            player.setStackInHand(class_1268.field_5808, stack);
            float oldScale = pokemon.getPokemon().getScaleModifier();
            int drops = server.drops.size();
            int bursts = server.bursts.size();
            int sends = sent.size();
            // What the game does on a right-click of an entity.
            EventResult result = InteractionEvent.INTERACT_ENTITY.invoker().interact(player, pokemon, class_1268.field_5808);
            float newScale = pokemon.getPokemon().getScaleModifier();
            if (neoforge && result.interruptsFurtherEvaluation()) {
                // Stands in for the platform transform of ScaleCookieNetwork's @ExpectPlatform send.
                ScaleCookieNetworkImpl.sendToPlayer(player, new ScaleSyncPacket(pokemon.method_5628(), oldScale, newScale));
            }
            System.out.println("interrupts: " + result.interruptsFurtherEvaluation() + ", scale " + oldScale + " -> " + newScale
                    + ", cookies left " + stack.getCount());
            System.out.println("blocks broken: " + server.drops.subList(drops, server.drops.size()).stream().map(class_2680::name).toList());
            for (class_3218.Burst burst : server.bursts.subList(bursts, server.bursts.size())) {
                System.out.printf("particle burst: colour %s, count %d%n", burst.effect().color().toString(FORMAT), burst.count());
            }
            System.out.println("sync sent to: " + sent.subList(sends, sent.size()).stream().map(entry -> names.get(players.indexOf(entry.getKey()))).toList());

            StringBuilder rendered = new StringBuilder("rendered scale per tick:");
            // The game ticks the client on its own; here twelve ticks run by hand per cookie, two
            // past the tick where the animation settles.
            for (int tick = 1; tick <= 12; tick++) {
                ClientTickEvent.CLIENT_POST.invoker().tick(class_310.method_1551());
                class_4587 poseStack = new class_4587();
                renderer.scale(pokemon, poseStack, 1.0F);
                // The mixin's handler, as it runs at the TAIL of PokemonRenderer.scale.
                handler.invoke(mixin, pokemon, poseStack, 1.0F, new CallbackInfo("scale", false));
                rendered.append(String.format(" %.3f", poseStack.scale.x));
            }
            System.out.println(rendered);
        }
    }

    /**
     * Creates only the first class listed under the key, while Fabric Loader runs every entrypoint
     * the array lists.
     */
    private static Object create(JsonObject entrypoints, String name) throws Exception {
        return Class.forName(entrypoints.getAsJsonArray(name).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }

    private static JsonObject readJson(String path) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(ScaleCookieExample.class.getResourceAsStream(path), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
