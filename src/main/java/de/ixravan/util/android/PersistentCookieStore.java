package de.ixravan.util.android;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Preconditions;

/**
 * A {@link CookieStore} that persists the Spring cookies to a file.
 */
public class PersistentCookieStore implements CookieStore
{
	/**
	 * Only cookies with exactly this name are written to and read from the cookie file.
	 */
	private static final String SPRING_COOKIE_NAME = "i00";

	/**
	 * Static, so it switches logging for every instance.
	 */
	public static boolean debug = false;

	/**
	 * Keyed by effective URI. Every access locks on this map, so the field must not be reassigned.
	 */
	private Map<URI, Set<CovertSerializableCookie>> cookies;

	private File cookieFile;
	private File oldCookieFilePath;

	private String site;

	/**
	 * Constructs a PersistentCookieStore
	 * @param cookieFile directory in which the serialized cookie file is stored
	 * @param oldSpringCookieFilePath directory containing the old serialized cookie file to migrate
	 * @param site base site name used to build the URIs of the migrated cookies
	 */
	public PersistentCookieStore(File cookieFile, File oldSpringCookieFilePath, String site) throws IOException
	{
		// Must exist before writeCookies below, which locks on this map.
		cookies = new HashMap<URI, Set<CovertSerializableCookie>>();
		if(debug)
		{
			Log.d(getClass().getSimpleName(), "creating new cookie store " + hashCode());
		}

		cookieFile.mkdirs();
		this.cookieFile = new File(cookieFile.getAbsolutePath()+ File.separator+".cookie.ser");
		if(!this.cookieFile.exists())
		{
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "cookieFile does not exists -> creating new one! "+ cookieFile.getAbsolutePath() + File.separator + ".cookie.ser) " + hashCode());
			}
			// Writing the empty map puts an object stream header in the new file, so readCookies
			// sees an empty stream rather than a zero-length file.
			this.cookieFile.createNewFile();
			writeCookies();
		}

		// site and oldCookieFilePath must be set before readOldCookies and insertApacheCookie,
		// which read them.
		this.site = site;
		this.oldCookieFilePath = oldSpringCookieFilePath;
		insertApacheCookie(readOldCookies());

		// readCookies clears the map whenever the file exists and reloads only from disk, so a
		// migrated cookie survives here only if add() wrote it, which needs the SPRING_COOKIE_NAME
		// name, no expiry and isPersistent().
		readCookies();
	}

	private boolean checkDomainsMatch(String cookieHost, String requestHost)
	{
		return requestHost.equals(cookieHost)
				|| requestHost.endsWith("." + cookieHost);
	}

	/**
	 * cookiePath "/a/" matches "/a/b"; "/a" matches "/a/b" but not "/ab". Both must be non-null,
	 * and cookiePath must be non-empty when requestPath differs from it.
	 */
	private boolean checkPathsMatch(String cookiePath, String requestPath)
	{
		return (requestPath.equals(cookiePath)
				|| (requestPath.startsWith(cookiePath) && cookiePath.charAt(cookiePath.length() - 1) == '/')
				|| (requestPath
				.startsWith(cookiePath) && requestPath
				.substring(cookiePath.length())
				.charAt(0) == '/'));
	}

	/**
	 * Gets the default cookie store / handler ({@link CookieManager}.
	 *
	 * @return the default cookie store / handler or null if it is not set correctly
	 */
	private CookieStore getDefaultCookieStore()
	{
		CookieHandler ch = null;
		try
		{
			ch = CookieHandler.getDefault();
		}
		catch (SecurityException e)
		{
			Log.w(getClass().getSimpleName(), "getDefaultCookieStore - Not allowed to get default Cookie Handler!");
			return null;
		}

		CookiePolicy cookiePolicy = CookiePolicy.ACCEPT_ALL;
		CookieStore cookieStore = null;
		try
		{
			if (ch != null)
			{
				if (CookieHandler.getDefault() instanceof java.net.CookieManager)
				{
					CookieManager managerTmp = (CookieManager) CookieHandler.getDefault();
					// Side effect: the existing default manager is switched to ACCEPT_ALL.
					managerTmp.setCookiePolicy(cookiePolicy);
					cookieStore = managerTmp.getCookieStore();
				}
				else
				{
					Log.w(getClass().getSimpleName(), "getDefaultCookieStore - Default Cookie Handler is not an instance of CookieManager: " + CookieHandler.getDefault().getClass().getName());
					return null;
				}
			}
			else
			{
				// No default handler yet: installs one backed by this store, so callers get this
				// instance back and the equals(this) checks treat it as nothing to copy.
				CookieHandler.setDefault(new CookieManager(this, cookiePolicy));
				cookieStore = this;
			}
		}
		catch (SecurityException e)
		{
			Log.w(getClass().getSimpleName(), "getDefaultCookieStore - Not allowed to get default Cookie Handler!");
			return null;
		}

		return cookieStore;
	}

	/**
	 * Creates an {@link URI} for a given {@link URI} and {@link HttpCookie}.
	 * <p>
	 * This is the complement of the {@link #getEffectiveURI(URI)} method.
	 *
	 * @param uri    the URI to create the {@link URI}
	 * @param cookie the {@link HttpCookie} for the external path
	 * @return the effective {@link URI} for the cookie store.
	 */
	public static URI getEffectiveURI(URI uri, HttpCookie cookie)
	{
		if (uri == null)
		{
			Log.w(PersistentCookieStore.class.getSimpleName(), "getEffectiveURI - Given URI is null!");
			return null;
		}

		if (cookie == null)
		{
			Log.w(PersistentCookieStore.class.getSimpleName(), "getEffectiveURI - Given Cookie is null!");
			return null;
		}

		URI effectiveURI = getEffectiveURI(uri);

		String host = cookie.getDomain();
		if (host == null || host.isEmpty())
		{
			return effectiveURI;
		}
		// ".example.com" becomes "example.com", so cookies with and without the leading dot share
		// a key.
		if (host.charAt(0) == '.')
		{
			host = host.substring(1);
		}

		String path = cookie.getPath();
		if (path == null || path.isEmpty())
		{
			path = "/";
		}

		URI realURI = null;
		try
		{
			realURI = new URI("http", host, path, null, null);
		}
		catch (URISyntaxException e)
		{
			realURI = effectiveURI;
		}

		return realURI;
	}

	private boolean insertApacheCookie(List<HttpCookie> apacheCookies)
	{
		if(apacheCookies == null || apacheCookies.size() == 0)
		{
			return false;
		}
		try
		{
			for(HttpCookie cookie : apacheCookies)
			{
				int dotIndex = cookie.getDomain().indexOf(".");
				add(new URI("http://ssl-" + site + cookie.getDomain().substring(dotIndex)), cookie);
				add(new URI("http://" + site + cookie.getDomain().substring(dotIndex)), cookie);
			}
		}
		catch(URISyntaxException uriException)
		{
			uriException.printStackTrace();
			return false;
		}
		return true;
	}

	private List<HttpCookie> readOldCookies()
	{
		if(debug)
		{
			Log.d(getClass().getSimpleName(), "Cookie Migration start");
		}
		// Uses the same file name as the new store, so the two directories must differ; a file of
		// CovertSerializableCookie objects fails the cast below and is never deleted.
		File file = new File(oldCookieFilePath.getAbsolutePath() + File.separator + ".cookie.ser");
		if(!file.exists())
		{
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "Cookie Migration - No Cookie file exists ("+ oldCookieFilePath.getAbsolutePath() + File.separator + ".cookie.ser" + ")");
			}
			return null;
		}
		List<HttpCookie> cookies = new ArrayList<HttpCookie>();
		ObjectInputStream in = null;
		FileInputStream fileIn = null;
		// The old file is deleted once its end is reached. On any other exception the delete is
		// skipped, the cookies read so far are still returned, and migration runs again on the
		// next construction.
		try
		{
			fileIn = new FileInputStream(file);
			in = new ObjectInputStream(new BufferedInputStream(fileIn));
			// reads all cookies from the old cookie file
			while (true)
			{
				if(debug)
				{
					Log.d(getClass().getSimpleName(), "Cookie Migration start reading");
				}
				SerializableCookie cookie = (SerializableCookie) in.readObject();

				cookies.add(cookie.getCookie());
				if(debug)
				{
					Log.d(getClass().getSimpleName(), "Cookie Migration - Merging into new cookiestore");
					Log.d(getClass().getSimpleName(), "Cookie Migration - Cookie info    Cookie Name: "+cookies.get(cookies.size()-1).getName()+
							"   Cookie Path: "+cookies.get(cookies.size()-1).getPath()+
							"   Cookie Domain: "+cookies.get(cookies.size()-1).getDomain()+
							"   Cookie MaxAge: "+cookies.get(cookies.size()-1).getMaxAge()+
							"   Cookie Comment: "+cookies.get(cookies.size()-1).getComment()+
							"   Cookie Secury: "+cookies.get(cookies.size()-1).getSecure()+
							"   Cookie Version: "+cookies.get(cookies.size()-1).getVersion()+
							"   Cookie CommentURI: "+cookies.get(cookies.size()-1).getCommentURL());
				}
			}
		}
		catch (EOFException eofException)
		{
			file.delete();
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "Cookie Migration Done - old cookie file removed");
			}
			Log.w(getClass().getSimpleName(), "Cookie Migration - "+ "end of old cookie file " + file + " reached.");
			eofException.printStackTrace();
		}
		catch (Exception exception)
		{
			Log.e(getClass().getSimpleName(), "Cookie Migration ERROR: "+exception.toString());
			exception.printStackTrace();
		}
		finally
		{
			if (fileIn != null)
			{
				try
				{
					fileIn.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		return cookies;
	}

	/**
	 * Enables / disables the debug mode of this class.
	 *
	 * @param enabled <code>true</code> to enable the debug mode.
	 *                <code>false</code> to disable the debug mode. (default: <code>false</code>)
	 */
	public static void setDebug(boolean enabled)
	{
		debug = enabled;
	}

	/**
	 * Adds a cookie to the cookie store.
	 * <p>
	 * If the cookie have been expired (max-age = 0 or expire date reached)
	 * then will be ignored and not added to the store.<br/>
	 * If the store already contain the cookie registered for the specified
	 * URI, it will be replaced by the new one.
	 * <p>
	 * The specified URI is referring to the URI the cookie was received from.
	 * The cookie will be personalized to this URI (domain and path attributes).
	 *
	 * @param uri    the base {@link URI} to create the complete one based on the cookie
	 * @param cookie the cookie to store
	 */
	@Override
	public void add(URI uri, HttpCookie cookie)
	{
		if (cookie == null)
		{
			Preconditions.fail("add - Given Cookie is null!");
			return;
		}
		if (uri == null)
		{
			Preconditions.fail("add - Given URI is null!");
			return;
		}
		boolean shouldWriteCookieFile = false;
		// will only process valid cookies (not expired max age)
		if (cookie.hasExpired())
		{
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "add - Cookie expired URI: " + uri.toString() + " name " + cookie.getName() + " domain " + cookie.getDomain()  + " path " + cookie.getPath()  + " maxage " + cookie.getMaxAge());
			}
			// An expired cookie is dropped without touching an equal one already stored.
			return;
		}
		// obtain an URI "normalized" from the cookie
		URI cookieUri = getEffectiveURI(uri, cookie);
		// if the store doesn't already contain the URI as a key, add the URI and initialize the entry to a new/empty Set
		synchronized (cookies)
		{

			if (!cookies.containsKey(cookieUri))
			{
				// make a new set to hold the store entry of this cookie URI
				Set<CovertSerializableCookie> serializableCookies = new HashSet<CovertSerializableCookie>();
				cookies.put(cookieUri, serializableCookies);
			}
			// based on the HttpCookie.equal() algorithm, make sure the same cookie doesn't already exist - if so, just remove it before apending to the set below
			Set<CovertSerializableCookie> set = cookies.get(cookieUri);
			Iterator<CovertSerializableCookie> itr = set.iterator();

			while (itr.hasNext())
			{
				// if cookie exists, remove it
				if (itr.next().getCookie().equals(cookie))
				{
					itr.remove();
					break;
				}
			}

			if(cookie.getName().compareTo(SPRING_COOKIE_NAME) == 0)
			{
				shouldWriteCookieFile = true;
			}
			// now add the cookie to the store for this URI
			CovertSerializableCookie serializableCookie = new CovertSerializableCookie(cookieUri, cookie);
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "add - adding cookie for URI: " + cookieUri.toString() + " name " + serializableCookie.getCookie().getName() + " domain " + serializableCookie.getCookie().getDomain()  + " path " + serializableCookie.getCookie().getPath() + " expire date " + serializableCookie.getExpireDateString());
			}
			cookies.get(cookieUri).add(serializableCookie);
		}

		// The file is written outside the lock, and only for the Spring cookie name.
		if(shouldWriteCookieFile)
		{
			writeCookies();
		}
	}

	/**
	 * Gets all the default store cookies and adds the Spring cookies among them to this store.
	 *
	 * @param uri the URI to look up cookies for
	 */
	public void addDefaultCookiesToSpringCookieStore(URI uri)
	{
		if (uri == null)
		{
			Log.w(getClass().getSimpleName(), "addDefaultCookies - Given URI is null!");
			return;
		}
		if(debug)
		{
			Log.d(getClass().getSimpleName(), "addDefaultCookies - URI: " + uri );
		}
		CookieStore defaultCookieStore = getDefaultCookieStore();
		if (defaultCookieStore == null)
		{
			Log.w(getClass().getSimpleName(), "addDefaultCookies - Default cookie store is null!");
			return;
		}
		// Reference equality; true when getDefaultCookieStore installed this store as the default.
		if (defaultCookieStore.equals(this))
		{
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "addDefaultCookies - Spring cookie manager is default cookie handler");
			}
			return;
		}
		List<HttpCookie> cookies = defaultCookieStore.get(uri);
		if (cookies != null)
		{
			for (HttpCookie cookie : cookies)
			{
				if (cookie.getName().compareTo(SPRING_COOKIE_NAME) == 0)
				{
					// Each add writes the cookie file.
					add(uri, cookie);
				}
			}
		}
		else
		{
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "addDefaultCookies - No default cookies to add to persistent cookie store");
			}
		}
	}

	/**
	 * Gets all Spring Cookies from cookie store and adds them to the default cookie store found.
	 *
	 * @param uri the URI to look up cookies for
	 */
	public void addSpringCookiesToDefaultCookieStore(URI uri)
	{
		if (uri == null)
		{
			Log.w(getClass().getSimpleName(), "addSpringCookies - Given URI is null!");
			return;
		}
		if(debug)
		{
			Log.d(getClass().getSimpleName(), "addSpringCookies - URI: " + uri );
		}
		CookieStore defaultCookieStore = getDefaultCookieStore();
		if (defaultCookieStore == null)
		{
			Log.w(getClass().getSimpleName(), "addSpringCookies - Default cookie store is null!");
			return;
		}
		if (defaultCookieStore.equals(this))
		{
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "addSpringCookies - Spring cookie manager is default cookie handler");
			}
			return;
		}
		// find all Spring Cookies
		List<HttpCookie> cookies = get(uri);
		if (cookies != null)
		{
			// and add them to default cookie store
			for (HttpCookie cookie : cookies)
			{
				if (cookie.getName().compareTo(SPRING_COOKIE_NAME) == 0)
				{
					if(debug)
					{
						Log.d(getClass().getSimpleName(), "addSpringCookies - adding cookie for URI: " + uri + " name " + cookie.getName() + " domain " + cookie.getDomain()  + " path " + cookie.getPath()  + " maxage " + cookie.getMaxAge());
					}
					defaultCookieStore.add(uri, cookie);
				}
			}
		}
		else
		{
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "addSpringCookies - No persistent cookies to add to default cookie store");
			}
		}
	}

	/**
	 * Removes all the expired cookies from this store.
	 */
	public void clearExpired()
	{
		boolean modified = false;

		synchronized (cookies)
		{
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "clearExpired...");
			}

			// Emptied sets stay in the map, so their URIs are still returned by getURIs.
			for (URI uri : cookies.keySet())
			{
				Set<CovertSerializableCookie> expires = cookies.get(uri);

				Iterator<CovertSerializableCookie> itr = expires.iterator();
				while (itr.hasNext())
				{
					CovertSerializableCookie serializableCookie = itr.next();
					if(debug)
					{
						Log.d(getClass().getSimpleName(), "clearExpired - checking cookie for URI: " + uri.toString() + " name " + serializableCookie.getCookie().getName() + " domain " + serializableCookie.getCookie().getDomain()  + " path " + serializableCookie.getCookie().getPath() + " expire date " + serializableCookie.getExpireDateString());
					}
					if (serializableCookie.hasExpired())
					{
						if(debug)
						{
							Log.d(getClass().getSimpleName(), "clearExpired - removing expired cookie for URI: " + uri.toString() + " name " + serializableCookie.getCookie().getName() + " domain " + serializableCookie.getCookie().getDomain()  + " path " + serializableCookie.getCookie().getPath() + " expire date " + serializableCookie.getExpireDateString());
						}
						itr.remove();
						// Only a removed Spring cookie makes a rewrite needed, since no others are
						// on disk.
						if(serializableCookie.getCookie().getName().compareTo(SPRING_COOKIE_NAME) == 0)
						{
							modified = true;
						}
					}

				}

			}
		}

		if (modified)
		{
			writeCookies();
		}
	}

	/**
	 * Checks for reference equality.
	 *
	 * @param obj other object to compare
	 * @return true if the same, false otherwise
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Identity only, matching the inherited hashCode.
		return this == obj;
	}

	/**
	 * Writes the cookies to the cookie file when the store is finalized.
	 */
	@Override
	public void finalize()
	{
		if(debug)
		{
			Log.d(getClass().getSimpleName(), "Writing cookies on finalize." );
		}
		// Runs only when the garbage collector finalizes the store, which the JVM does not
		// guarantee.
		writeCookies();
	}

	@Override
	public List<HttpCookie> get(URI uri)
	{
		List<HttpCookie> ret = new ArrayList<HttpCookie>();

		if (uri == null)
		{
			Log.w(getClass().getSimpleName(), "get - Given URI is null!");
			return ret;
		}

		// first remove any expired cookies
		clearExpired();

		synchronized (cookies)
		{
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "get - searching for cookies for URI: " + uri.toString() );
			}
			// If the cookie domain and path matches, add that cookie to the list
			for (URI cookieUri : cookies.keySet())
			{
				// Both URIs need a host and path, or the match helpers get null.
				if (checkDomainsMatch(cookieUri.getHost(), uri.getHost()) && checkPathsMatch(cookieUri.getPath(), uri.getPath()))
				{
					for (CovertSerializableCookie serializableCookie : cookies.get(cookieUri))
					{
						if(debug)
						{
							Log.d(getClass().getSimpleName(), "get - found cookie for URI: " + uri.toString() + " name " + serializableCookie.getCookie().getName() + " domain " + serializableCookie.getCookie().getDomain()  + " path " + serializableCookie.getCookie().getPath() + " expire date " + serializableCookie.getExpireDateString());
						}
						ret.add(serializableCookie.getCookie());
					}
				}
			}
		}

		return ret;
	}

	/**
	 * Gets all non-expired cookies from this store.
	 *
	 * @return a {@link List List} containing all cookies.
	 */
	@Override
	public List<HttpCookie> getCookies()
	{
		List<HttpCookie> ret = new ArrayList<HttpCookie>();

		// first remove any expired cookies
		clearExpired();

		synchronized (cookies)
		{
			// Add all non-expired cookies to the Set
			for (Set<CovertSerializableCookie> serializableCookieSet : cookies.values())
			{
				for (CovertSerializableCookie serializableCookie : serializableCookieSet)
				{
					ret.add(serializableCookie.getCookie());
				}
			}
		}

		return ret;
	}

	/**
	 * Gets the value of the current Spring cookie for the given URI.
	 * @param uri the URI to look up the cookie for
	 * @return current Spring cookie value if found, otherwise empty String
	 */
	public String getCurrentCookieValue(URI uri)
	{
		String retValue = "";
		if (uri == null)
		{
			Log.w(getClass().getSimpleName(), "get - Given URI is null!");
			return retValue;
		}

		// first remove any expired cookies
		clearExpired();

		synchronized (cookies)
		{
			// If the cookie domain and path matches, take the value of the Spring cookie
			for (URI cookieUri : cookies.keySet())
			{
				if (checkDomainsMatch(cookieUri.getHost(), uri.getHost()) && checkPathsMatch(cookieUri.getPath(), uri.getPath()))
				{
					for (CovertSerializableCookie serializableCookie : cookies.get(cookieUri))
					{
						if (serializableCookie.getCookie().getName().equals(SPRING_COOKIE_NAME))
						{
							// If several keys match, the last one in HashMap order wins; "" when
							// none matches.
							retValue = serializableCookie.getCookie().getValue();
						}
					}
				}
			}
		}


		return retValue;
	}

	/**
	 * Gets all the URIs which have cookies in the cookie store.
	 *
	 * @return a {@link List List} containing all URIs of cookies
	 */
	@Override
	public List<URI> getURIs()
	{
		List<URI> ret = new ArrayList<URI>();

		synchronized (cookies)
		{
			ret.addAll(cookies.keySet());
		}

		return ret;
	}

	/**
	 * Deserializes a List of Cookie java objects from a file serialized by {@link #writeCookies} and puts them into the instance's collection of cookies.
	 */
	@SuppressWarnings("unchecked")
	public void readCookies()
	{
		synchronized (cookies)
		{
			if (cookieFile.exists())
			{
				// The map is cleared only when the file exists; with no file, the cookies in
				// memory are kept.
				cookies.clear();
			}
			else
			{
				Log.w(getClass().getSimpleName(), "readCookies - Cookie file " + cookieFile + " does not exist." );
				return;
			}

			ObjectInputStream in = null;
			FileInputStream fileIn = null;
			try
			{
				fileIn = new FileInputStream(cookieFile);
				in = new ObjectInputStream(new BufferedInputStream(fileIn));

				// Cookies are written as separate objects with no count, so the loop runs until
				// readObject throws; EOFException is the normal end of a complete file.
				readLoop:
				while (true /* break when { EOFException } or { Exception } gets thrown */)
				{

					CovertSerializableCookie serializableCookie = (CovertSerializableCookie) in.readObject();
					if(serializableCookie == null)
					{
						// no more cookies
						break;
					}

					// Expired and non-Spring cookies are skipped, since only Spring cookies belong
					// in this file.
					if (serializableCookie.hasExpired())
					{
						// not good
						continue;
					}

					if(serializableCookie.getCookie().getName().compareTo(SPRING_COOKIE_NAME) != 0)
					{
						// not a spring cookie
						continue;
					}

					URI serializedUri = serializableCookie.getURI();

					// Ensure we have a valid uri or cookies will not be set correctly
					if (serializedUri.getPath() == null || serializedUri.getPath().isEmpty())
					{
						// An empty path would break checkPathsMatch, so the key is rebuilt from
						// the cookie's domain and path.
						serializedUri = getEffectiveURI(serializedUri, serializableCookie.getCookie());
					}
					if(debug)
					{
						Log.d(getClass().getSimpleName(), "readCookies - Reading cookie URI: " + serializedUri.toString() + " name " + serializableCookie.getCookie().getName() + " domain " + serializableCookie.getCookie().getDomain()  + " path " + serializableCookie.getCookie().getPath() + " expire date " + serializableCookie.getExpireDateString());
					}

					if (!cookies.containsKey(serializedUri))
					{
						cookies.put(serializedUri, new HashSet<CovertSerializableCookie>());
					}

					Set<CovertSerializableCookie> set = cookies.get(serializedUri);
					Iterator<CovertSerializableCookie> itr = set.iterator();

					while (itr.hasNext())
					{
						CovertSerializableCookie sentCookie = itr.next();

						// For equal cookies the later expiry date wins; on equal dates the one
						// read first is kept.
						if (sentCookie.getCookie().equals(serializableCookie.getCookie()))
						{
							if (sentCookie.getExpireDate() < serializableCookie.getExpireDate())
							{
								itr.remove();
							}
							else
							{
								// else if sentCookie is newer than this one, don't add it!
								continue readLoop;
							}
							break;
						}
					}

					cookies.get(serializedUri).add(serializableCookie);
				}
			}
			catch (EOFException eofException)
			{
				Log.w(getClass().getSimpleName(), "readCookies - "+ "end of cookie file " + cookieFile + " reached." );
			}
			catch (Exception exception)
			{
				// Cookies read before the failure stay loaded.
				Log.e(getClass().getSimpleName(), "readCookies - Exception while reading cookies.", exception);
			}
			finally
			{
				if (fileIn != null)
				{
					try
					{
						fileIn.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Removes a cookie from the store for the specified URI.
	 * <p>
	 * The URI and the cookie <b>should</b> refer to the same resource
	 * to have the cookie effectively removed.
	 *
	 * @param uri    the {@link URI} used to get an effective URI to query the store
	 * @param cookie the {@link HttpCookie} to remove
	 * @return <code>true</code> if the cookie have effectively been remove,
	 * else <code>false</code>.
	 */
	@Override
	public boolean remove(URI uri, HttpCookie cookie)
	{
		if (uri == null)
		{
			Log.w(getClass().getSimpleName(), "remove - Given URI is null!");
			return false;
		}

		if (cookie == null)
		{
			Log.w(getClass().getSimpleName(), "remove - Given cookie is null!");
			return false;
		}
		boolean modified = false;

		// create effective URI
		URI uriTemp = getEffectiveURI(uri, cookie);

		synchronized (cookies)
		{
			if (cookies.containsKey(uriTemp))
			{
				Set<CovertSerializableCookie> set = cookies.get(uriTemp);
				Iterator<CovertSerializableCookie> itr = set.iterator();

				// Unlike add, every equal entry is removed, not just the first.
				while (itr.hasNext())
				{
					CovertSerializableCookie serializableCookie = itr.next();
					if (serializableCookie.getCookie().equals(cookie))
					{
						if(debug)
						{
							Log.d(getClass().getSimpleName(), "remove - removing cookie for URI: " + uriTemp.toString() + " name " + serializableCookie.getCookie().getName() + " domain " + serializableCookie.getCookie().getDomain()  + " path " + serializableCookie.getCookie().getPath() + " expire date " + serializableCookie.getExpireDateString());
						}
						itr.remove();
						modified = true;
					}
				}
			}
		}

		// Non-Spring cookies are never on disk, so removing them needs no rewrite.
		if (modified && cookie.getName().compareTo(SPRING_COOKIE_NAME) == 0)
		{
			writeCookies();
		}

		return modified;
	}

	/**
	 * Remove all cookies from the store.
	 *
	 * @return always <code>true</code>.
	 */
	@Override
	public boolean removeAll()
	{
		synchronized(cookies)
		{
			cookies.clear();
		}

		// Leaves a header-only file, so nothing is restored on the next read.
		writeCookies();
		return true;
	}

	/**
	 * Serializes a List of Cookie java objects into a file which can be restored by {@link #readCookies()}.
	 */
	public void writeCookies()
	{
		synchronized (cookies)
		{
			if(debug)
			{
				Log.d(getClass().getSimpleName(), "writeCookies - Writing cookies..." );
			}
			ObjectOutputStream out = null;
			try
			{
				// Opening the FileOutputStream truncates the file at once, so a failure mid-write
				// leaves only the objects already written; readCookies keeps those and stops at
				// the broken one.
				out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(cookieFile)));
				// iterate over all URIs
				for (URI serializedUri : cookies.keySet())
				{
					// iterate over all cookies by for each URI
					for(CovertSerializableCookie serializableCookie : cookies.get(serializedUri))
					{
						if (serializableCookie.hasExpired())
						{
							// none should be saved
							continue;
						}

						// Even a live Spring cookie is skipped unless isPersistent() holds.
						if (!serializableCookie.isPersistent())
						{
							// This cookie wasn't persistent in the first place
							continue;
						}

						if (serializableCookie.getCookie().getName().compareTo(SPRING_COOKIE_NAME) != 0)
						{
							// only save our spring cookies
							continue;
						}

						if(debug)
						{
							Log.d(getClass().getSimpleName(), "writeCookies - Writing cookie URI: " + serializedUri + " name " + serializableCookie.getCookie().getName() + " domain " + serializableCookie.getCookie().getDomain()  + " path " + serializableCookie.getCookie().getPath() + " expire date " + serializableCookie.getExpireDateString());
						}

						out.writeObject(serializableCookie);
					}
				}
				out.flush();
				out.close();
			}
			catch (IOException e)
			{
				Log.e(getClass().getSimpleName(), "writeCookies - Exception while writing cookies.", e);
			}
			finally
			{
				if (out != null)
				{
					try
					{
						out.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}

		}
	}

	/**
	 * Changes to the {@link URI} to a valid URI representing the external path of
	 * the {@link CookieStore}.
	 * <p>
	 * This is the complement of the {@link #getEffectiveURI(URI, HttpCookie)} method.
	 *
	 * @param uri the URI to get the valid representation
	 * @return the {@link URI} representing the external path for the cookie store.
	 */
	public static URI getEffectiveURI(URI uri)
	{
		if (uri == null)
		{
			Log.w(PersistentCookieStore.class.getSimpleName(),"getEffectiveURI - Given URI is null!");
			return null;
		}

		URI effectiveURI;
		try
		{
			effectiveURI = new URI("http",           // Always return http scheme
					uri.getHost(),    // return host only
					"/",              // don't include path
					null,             // don't include query
					null);            // don't include fragment
		}
		catch (URISyntaxException e)
		{
			// On failure the URI is returned unchanged, path and query included.
			effectiveURI = uri;
		}
		return effectiveURI;
	}
}
