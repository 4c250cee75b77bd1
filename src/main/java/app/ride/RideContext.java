/*
 * Holds the services a ride needs and builds most of them lazily: each getter passes its field and
 * a supplier tagged with an index to StringUtils.getOrCreate and stores the result back in the
 * field. setConfig drops every cached service and the cached region, so the next getter call
 * builds them again against the new config. The region lives in a Registry whose key marks whether
 * its value is current, and the distance localizer is also rebuilt whenever the requested
 * measurement system changes. The remaining small helpers are built fresh on each call and are not
 * cached.
 */
package app.ride;

import app.data.ContactList;

import app.model.MeasurementSystem;

import app.util.StringUtils;
import app.util.TraceException;

import app.lookup.RegionLookup;

import app.core.Registry;

import app.ride.core.ComponentSupplier;
import app.ride.core.DataProvider;
import app.format.DistanceLocalizer;
import app.ride.core.GeoCache;
import app.ride.core.RideConfig;
import app.ride.core.Router;
import app.ride.core.Tracker;

import app.detection.Detector;

import app.engine.Engine;

import app.helpers.RideHelper;

import app.region.FixedRegion;
import app.region.Region;

import app.texts.StringsSupplier;

import app.wallet.ComponentFactory;

import app.strings.StringSource;

import app.logging.Logger2;

public final class RideContext
{
    public MeasurementSystem measurementSystem;
    public Engine engine;
    public Tracker tracker;
    public Router router;
    public DistanceLocalizer distanceLocalizer;
    public GeoCache geoCache;
    public DataProvider provider;
    public Detector detector;
    public RideHelper helper;
    public RideConfig config;
    public StringSource strings;
    public int state;
    public ContactList settings;
    /**
     * Caches the region; the value is only reused while the key is the empty string.
     */
    public final Registry cache;
    public final Logger2 log;
    /**
     * Created once with the object and, unlike the lazily built services, never cleared by
     * setConfig.
     */
    public final app.ride.core.VehicleBrands brands = new app.ride.core.VehicleBrands();

    public RideContext()
    {
        RideConfig defaultConfig = RideConfig.DEFAULT;
        this.log = Logger2.forClass(this.getClass());
        // This runs before the cache field is assigned, which is why setConfig checks the cache
        // for null.
        this.setConfig(defaultConfig);
        Registry rideCache = new Registry(1, false);
        // Starting with a non-empty key makes the first getRegion call always do a lookup.
        rideCache.key = "ride";
        this.cache = rideCache;
    }

    public final Engine getEngine()
    {
        // getOrCreate is assumed to return the existing engine when there is one, so the supplier
        // is only used on the first call or after setConfig.
        this.engine = (Engine) StringUtils.getOrCreate(this.engine, new ComponentSupplier(this, 0));
        return this.engine;
    }

    public final DataProvider getProvider()
    {
        this.provider = (DataProvider) StringUtils.getOrCreate(this.provider, new ComponentSupplier(this, 2));
        return this.provider;
    }

    public final DistanceLocalizer getDistanceLocalizer(MeasurementSystem system)
    {
        // A null system falls back to the settings' system; if that is also null, a warning with a
        // stack trace is logged but the call goes on.
        if (system == null)
        {
            system = this.settings.measurementSystem;
        }
        if (system == null)
        {
            TraceException trace = new TraceException();
            this.log.warn("Getting distance localizator with null measurement system", trace);
        }
        // Changing the system drops the cached localizer; a null system also always drops it,
        // because the stored system is then null too, so a null request never reuses one.
        if (this.measurementSystem == null || !this.measurementSystem.equals(system))
        {
            this.distanceLocalizer = null;
            this.measurementSystem = system;
        }
        this.distanceLocalizer = (DistanceLocalizer) StringUtils.getOrCreate(this.distanceLocalizer, new ComponentFactory(23, this, system));
        return this.distanceLocalizer;
    }

    public final Region getRegion()
    {
        RideConfig currentConfig = this.config;
        Registry regionCache = this.cache;
        // the region is cached under the empty key; any other key means it must be looked up again
        if ((Region) regionCache.value == null || !"".equals((String) regionCache.key))
        {
            regionCache.key = "";
            Region region = RegionLookup.find(currentConfig.currentLocale());
            // Lookup order is the current locale, then the config's locale if fallback is allowed,
            // then a fixed region of 11.
            if (region == null && (!currentConfig.allowsFallback() || (region = RegionLookup.find(currentConfig.locale)) == null))
            {
                region = new FixedRegion(11);
            }
            regionCache.value = region;
        }
        return (Region) regionCache.value;
    }

    public final GeoCache getGeoCache()
    {
        this.geoCache = (GeoCache) StringUtils.getOrCreate(this.geoCache, new ComponentSupplier(this, 4));
        return this.geoCache;
    }

    public final StringSource getStrings()
    {
        this.strings = (StringSource) StringUtils.getOrCreate(this.strings, new StringsSupplier(this, 0));
        return this.strings;
    }

    public final Tracker getTracker()
    {
        this.tracker = (Tracker) StringUtils.getOrCreate(this.tracker, new ComponentSupplier(this, 3));
        return this.tracker;
    }

    public final Router getRouter()
    {
        this.router = (Router) StringUtils.getOrCreate(this.router, new ComponentSupplier(this, 1));
        return this.router;
    }

    public final Detector getDetector()
    {
        this.detector = (Detector) StringUtils.getOrCreate(this.detector, new ComponentSupplier(this, 5));
        return this.detector;
    }

    /** The texts of the screens that read them from the ride context (chat, transactions, documents). */
    public final texts.ScreenTexts texts()
    {
        return new texts.ScreenTexts();
    }

    public final app.ride.core.CommonStrings commonStrings()
    {
        return new app.ride.core.CommonStrings();
    }

    public final formatters.DurationFormatter durationFormatter()
    {
        // The unit labels are fixed and do not follow the config's locale.
        return new formatters.DurationFormatter("min", "h");
    }

    public final formatting.DateFormats dateFormats()
    {
        // Built from the locale current at the time of the call, so a later config change affects
        // only new instances.
        return new formatting.DateFormats(this.config.currentLocale());
    }

    /** The localizer of a country's units; a null country takes the settings' system. */
    public final DistanceLocalizer distanceLocalizer(String countryId)
    {
        // A non-null country id builds a new localizer on every call, bypassing the cached one.
        return countryId == null ? getDistanceLocalizer(null) : new format.Localizer().getDistanceLocalizer(countryId);
    }

    public final app.ride.core.SurgeFormatter surgeFormatter()
    {
        return new app.ride.core.SurgeFormatter(this.config.currentLocale());
    }

    /** How the trip's figures are shown. */
    public final app.ride.state.TripView tripView()
    {
        return new app.ride.state.TripView();
    }

    public final app.ride.core.VehicleBrands brands()
    {
        return this.brands;
    }

    public final void setConfig(RideConfig newConfig)
    {
        this.config = newConfig;
        this.engine = null;
        this.router = null;
        this.tracker = null;
        this.distanceLocalizer = null;
        this.geoCache = null;
        this.provider = null;
        this.detector = null;
        // The helper and strings are cleared as well, so every lazily held service is rebuilt
        // after a config change.
        this.helper = null;
        this.strings = null;
        Registry rideCache = this.cache;
        // the cache is not yet assigned while the constructor runs
        if (rideCache != null)
        {
            rideCache.value = null;
        }
    }
}
