/*
 * Declares the Room cache database: the eight entity tables it holds, the converters Room applies
 * to their non-primitive columns, and one abstract accessor per DAO that Room implements in
 * generated code. Callers build the database through Room and reach each table only through these
 * DAOs, so any new table needs both an entities entry and an accessor here.
 */
package ru.syneren.talan.data.database.talan_cache

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ru.syneren.talan.data.database.converters.DateConverter
import ru.syneren.talan.data.database.converters.GeoDataListConverter
import ru.syneren.talan.data.database.converters.SimpleStringConverter
import ru.syneren.talan.data.database.converters.StringListConverter
import ru.syneren.talan.data.database.converters.UrlsListConverter
import ru.syneren.talan.data.database.talan_cache.agency_award.AgencyAwardOffersDao
import ru.syneren.talan.data.database.talan_cache.air_tour.Tour3DDao
import ru.syneren.talan.data.database.talan_cache.apartmentViews.ApartmentViewsDao
import ru.syneren.talan.data.database.talan_cache.attrubutes.AttributeDao
import ru.syneren.talan.data.database.talan_cache.city.CityDao
import ru.syneren.talan.data.database.talan_cache.realEstate.RealEstateDao
import ru.syneren.talan.data.database.talan_cache.shops.OfferGroupDao
import ru.syneren.talan.data.database.talan_cache.stories.RoomStoriesDao
import ru.syneren.talan.data.database.talan_cache.stories.StorySlidesDTO
import ru.syneren.talan.entity.ApartmentViews
import ru.syneren.talan.entity.AttributeModel
import ru.syneren.talan.entity.CityModel
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.RealEstateModel
import ru.syneren.talan.entity.agency.AgencyAwardOffersEntity
import ru.syneren.talan.entity.offer.Tour3DItem

/**
 * Any schema change to a listed entity needs version raised and a migration or fallback where the
 * database is built; exportSchema writes each version's schema as JSON for that use.
 */
@Database(
    entities = arrayOf(
        Tour3DItem::class,
        OfferGroupModel::class,
        RealEstateModel::class,
        ApartmentViews::class,
        StorySlidesDTO::class,
        AttributeModel::class,
        AgencyAwardOffersEntity::class,
        CityModel::class
    ),
    version = 261,
    exportSchema = true
)
/**
 * Registered at database level, these converters are available to every listed entity and DAO; for
 * instance StringListConverter lets any List<String> field be stored as JSON text.
 */
@TypeConverters(
    DateConverter::class,
    SimpleStringConverter::class,
    StringListConverter::class,
    UrlsListConverter::class,
    GeoDataListConverter::class
)
abstract class CacheDb : RoomDatabase() {
    abstract fun cityDao(): CityDao
    abstract fun offerGroupDao(): OfferGroupDao
    abstract fun realEstateDao(): RealEstateDao
    abstract fun apartmentViewsDao(): ApartmentViewsDao
    abstract fun storiesDao(): RoomStoriesDao
    abstract fun agencyAwardDao(): AgencyAwardOffersDao
    abstract fun attributeDao(): AttributeDao
    abstract fun tour3DDao(): Tour3DDao
}
