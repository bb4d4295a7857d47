// Stand-in for Fabric Loader: starts Mixin as its service, applies the mod's mixins in LOADER,
// calls the client entrypoints and runs the game.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import net.fabricmc.api.ClientModInitializer;

public class Launcher extends MixinServiceAbstract
	implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService
{
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static IMixinTransformer transformer;
	
	// Defines the game and the mod itself, through Mixin; the rest comes once, from the parent
	public static final ClassLoader LOADER =
		new ClassLoader(Launcher.class.getClassLoader())
		{
			@Override
			protected Class<?> loadClass(String name, boolean resolve)
				throws ClassNotFoundException
			{
				if(!name.startsWith("net.minecraft.")
					&& !name.startsWith("net.telralio."))
					return super.loadClass(name, resolve);
				
				synchronized(getClassLoadingLock(name))
				{
					Class<?> loaded = findLoadedClass(name);
					if(loaded != null)
						return loaded;
					
					byte[] bytes = transformer.transformClassBytes(name, name,
						readClass(name));
					return defineClass(name, bytes, 0, bytes.length);
				}
			}
		};
	
	public static void main(String[] args) throws Exception
	{
		launch();
		Class.forName("net.minecraft.client.main.Main", true, LOADER)
			.getMethod("main", String[].class).invoke(null, (Object)args);
	}
	
	public static void launch() throws Exception
	{
		MixinBootstrap.init();
		transformer = ((Launcher)MixinService.getService())
			.getInternal(IMixinTransformerFactory.class).createTransformer();
		// MixinExtras needs the transformer to exist
		MixinExtrasBootstrap.init();
		
		// Fabric Loader reads every mod's fabric.mod.json, but this reads only the first one
		// LOADER finds.
		JsonObject mod = new JsonParser()
			.parse(new InputStreamReader(
				LOADER.getResourceAsStream("fabric.mod.json")))
			.getAsJsonObject();
		// Each entry must be a plain config name here, because getAsString rejects the object form
		// with config and environment that Fabric Loader accepts.
		for(JsonElement config : mod.getAsJsonArray("mixins"))
			Mixins.addConfiguration(config.getAsString());
		
		// Mixin applies its configs from the default phase on
		Method gotoPhase = MixinEnvironment.class
			.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		
		// Only client entrypoints given as class names are run, through a no-argument constructor.
		// Fabric Loader also accepts objects naming an adapter, and it runs main entrypoints
		// before client ones.
		for(JsonElement entrypoint : mod.getAsJsonObject("entrypoints")
			.getAsJsonArray("client"))
			((ClientModInitializer)LOADER.loadClass(entrypoint.getAsString())
				.getConstructor().newInstance()).onInitializeClient();
	}
	
	private static byte[] readClass(String name) throws ClassNotFoundException
	{
		InputStream in = Launcher.class.getClassLoader()
			.getResourceAsStream(name.replace('.', '/') + ".class");
		if(in == null)
			throw new ClassNotFoundException(name);
		
		try(in)
		{
			return in.readAllBytes();
		}catch(IOException e)
		{
			throw new ClassNotFoundException(name, e);
		}
	}
	
	@Override
	public String getName()
	{
		return "Fabric Loader stand-in";
	}
	
	@Override
	public boolean isValid()
	{
		return true;
	}
	
	@Override
	public IClassProvider getClassProvider()
	{
		return this;
	}
	
	@Override
	public IClassBytecodeProvider getBytecodeProvider()
	{
		return this;
	}
	
	@Override
	public ITransformerProvider getTransformerProvider()
	{
		return null;
	}
	
	@Override
	public IClassTracker getClassTracker()
	{
		return null;
	}
	
	@Override
	public IMixinAuditTrail getAuditTrail()
	{
		return null;
	}
	
	@Override
	public Collection<String> getPlatformAgents()
	{
		return List.of();
	}
	
	@Override
	public IContainerHandle getPrimaryContainer()
	{
		return new ContainerHandleVirtual(getName());
	}
	
	@Override
	public InputStream getResourceAsStream(String name)
	{
		return LOADER.getResourceAsStream(name);
	}
	
	@Override
	public URL[] getClassPath()
	{
		return new URL[0];
	}
	
	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException
	{
		return findClass(name, true);
	}
	
	@Override
	public Class<?> findClass(String name, boolean initialize)
		throws ClassNotFoundException
	{
		return Class.forName(name, initialize, LOADER);
	}
	
	@Override
	public Class<?> findAgentClass(String name, boolean initialize)
		throws ClassNotFoundException
	{
		return findClass(name, initialize);
	}
	
	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException
	{
		return getClassNode(name, true);
	}
	
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers)
		throws ClassNotFoundException
	{
		return getClassNode(name, runTransformers, 0);
	}
	
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers,
		int readerFlags) throws ClassNotFoundException
	{
		ClassNode node = new ClassNode();
		new ClassReader(readClass(name)).accept(node, readerFlags);
		return node;
	}
	
	private record Key(String name) implements IPropertyKey
	{}
	
	@Override
	public IPropertyKey resolveKey(String name)
	{
		return new Key(name);
	}
	
	@Override
	public <T> T getProperty(IPropertyKey key)
	{
		return getProperty(key, null);
	}
	
	@Override
	public void setProperty(IPropertyKey key, Object value)
	{
		PROPERTIES.put(key, value);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue)
	{
		return (T)PROPERTIES.getOrDefault(key, defaultValue);
	}
	
	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue)
	{
		return Objects.toString(PROPERTIES.get(key), defaultValue);
	}
}
