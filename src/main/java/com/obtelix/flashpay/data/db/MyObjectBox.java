/*
 * Describes six entities to ObjectBox and returns a store builder that knows all of them.
 * builder() first encodes the model through getModel(). getModel() records the highest entity,
 * index and relation ids, then calls one buildEntity method per entity. Each of those methods
 * opens an entity, lists its properties as a local id plus a long uid, and closes it with
 * entityDone(). builder() then registers each entity's info instance so the store can map the
 * encoded model to Java classes and cursors. The ids here must agree with the id constants in the
 * per-entity property classes such as StationChildDb_.
 */
package com.obtelix.flashpay.data.db;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Builds the ObjectBox model and the store builder.
 * <p>
 * entities: AccountDb, CarDb, CardDb, StationChildDb, StationDb, UserDb
 */
public class MyObjectBox {

    /**
     * The returned builder still needs build() to open a store, and each call encodes the model
     * again from scratch.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // The entity infos are registered for the same six entities, in the same order, as the
        // buildEntity calls in getModel(), so the two lists should change together.
        builder.entity(AccountDb_.__INSTANCE);
        builder.entity(CarDb_.__INSTANCE);
        builder.entity(CardDb_.__INSTANCE);
        builder.entity(StationChildDb_.__INSTANCE);
        builder.entity(StationDb_.__INSTANCE);
        builder.entity(UserDb_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The highest entity id in use is 7, which is StationDb's id, and the long is the uid
        // StationDb is declared with. The entities use ids 1 to 5 and 7, so no entity here has id
        // 6.
        modelBuilder.lastEntityId(7, 7507207462823863212L);
        // No entity in this model declares an index, so the last index id is left at zero.
        modelBuilder.lastIndexId(0, 0L);
        // Relation id 1 and this uid are the same pair StationDb declares for its children
        // relation, the only relation in the model.
        modelBuilder.lastRelationId(1, 3005967408256282741L);
        buildEntityAccountDb(modelBuilder);
        buildEntityCarDb(modelBuilder);
        buildEntityCardDb(modelBuilder);
        buildEntityStationChildDb(modelBuilder);
        buildEntityStationDb(modelBuilder);
        buildEntityUserDb(modelBuilder);
        // The model is returned as bytes, which the BoxStoreBuilder constructor in builder()
        // consumes.
        return modelBuilder.build();
    }

    private static void buildEntityAccountDb(ModelBuilder mb) {
        ModelBuilder.EntityBuilder eb = mb.entity("AccountDb");
        // Each entity gets its model id and uid first. lastPropertyId then names the highest
        // property id with that property's uid, here account with id 4.
        eb.id(2, 1876363439801356121L).lastPropertyId(4, 2341039889621383347L);
        // Every entity's key is a property called id with property id 1 and type 6. The types
        // follow the Java classes in StationChildDb_: 6 is long, 5 int, 8 double, 9 String and 1
        // boolean.
        eb.property("id", 6).id(1, 1739496230368713322L).flags(129);
        eb.property("value", 9).id(2, 7996444028808612612L);
        eb.property("typeAccountName", 9).id(3, 8418386503024488187L);
        eb.property("account", 9).id(4, 2341039889621383347L);
        eb.entityDone();
    }

    private static void buildEntityCarDb(ModelBuilder mb) {
        ModelBuilder.EntityBuilder eb = mb.entity("CarDb");
        // CarDb's property ids run 1 to 9 in listed order, so its last property id is 9, held by
        // brandName.
        eb.id(1, 237175037391931974L).lastPropertyId(9, 7719688957784986017L);
        eb.property("id", 6).id(1, 8054389712040180473L).flags(129);
        // extId is type 6, a long, here, while both station entities declare their extId as type
        // 5.
        eb.property("extId", 6).id(2, 5995343252545012358L);
        eb.property("fuelConsumption", 8).id(3, 5080971525843689750L).flags(2);
        eb.property("tankVolume", 8).id(4, 7310524993749914792L).flags(2);
        eb.property("isDefault", 1).id(5, 8900606037013221048L);
        eb.property("carBrand", 5).id(6, 5129202806996678652L);
        eb.property("carModel", 5).id(7, 4911919581610907870L);
        eb.property("carName", 9).id(8, 4912089536562657418L);
        eb.property("brandName", 9).id(9, 7719688957784986017L);
        eb.entityDone();
    }

    private static void buildEntityCardDb(ModelBuilder mb) {
        ModelBuilder.EntityBuilder eb = mb.entity("CardDb");
        // CardDb holds only the id and one string, pan, so its last property id is 2.
        eb.id(5, 3355978262130409720L).lastPropertyId(2, 2485886659415519724L);
        eb.property("id", 6).id(1, 7770823466614981535L).flags(129);
        eb.property("pan", 9).id(2, 2485886659415519724L);
        eb.entityDone();
    }

    private static void buildEntityStationChildDb(ModelBuilder mb) {
        ModelBuilder.EntityBuilder eb = mb.entity("StationChildDb");
        // StationChildDb is entity 4. StationDb's children relation points at this id and uid, so
        // changing one means changing the other.
        eb.id(4, 1543690716080448751L).lastPropertyId(19, 283314761146886278L);
        eb.property("id", 6).id(1, 1891411961382030683L).flags(129);
        eb.property("extId", 5).id(2, 9046023866845031845L);
        eb.property("latitude", 8).id(3, 7977182739425392568L);
        eb.property("longitude", 8).id(4, 1276880466752790951L);
        eb.property("type_station", 9).id(5, 8865676758984071404L);
        eb.property("rid", 5).id(6, 5600270230316606917L);
        eb.property("title", 9).id(7, 994852230880476516L);
        eb.property("address", 9).id(8, 2609552179321160763L);
        eb.property("icon", 9).id(9, 9021232391957099314L);
        eb.property("phone", 9).id(10, 3172881424493139238L);
        eb.property("columns_number", 5).id(11, 6570478097732819828L);
        eb.property("of_type", 5).id(12, 2015740765427125308L);
        eb.property("type_afs", 5).id(13, 3703254457473151699L);
        eb.property("time_open", 5).id(14, 293485483092479381L);
        eb.property("time_close", 5).id(15, 2248725314898931335L);
        eb.property("auto_update", 1).id(16, 4786385183533208369L);
        eb.property("port", 9).id(17, 5177287743937601514L);
        // parent is type 5 here, an int as StationChildDb_ confirms, while StationDb declares its
        // own parent as type 9, a String.
        eb.property("parent", 5).id(18, 6647147601494582618L);
        eb.property("company", 5).id(19, 283314761146886278L);
        eb.entityDone();
    }

    private static void buildEntityStationDb(ModelBuilder mb) {
        ModelBuilder.EntityBuilder eb = mb.entity("StationDb");
        // StationDb has the highest entity id, 7, so its id and uid are the ones named by
        // lastEntityId in getModel().
        eb.id(7, 7507207462823863212L).lastPropertyId(20, 8330924080786122139L);
        eb.property("id", 6).id(1, 3523950322478447481L).flags(129);
        eb.property("extId", 5).id(2, 1883342280540500066L);
        eb.property("latitude", 8).id(3, 5653819042088392538L);
        eb.property("longitude", 8).id(4, 5851554380137179674L);
        eb.property("imageLink_2x", 9).id(5, 3991886342200688636L);
        eb.property("imageLink_3x", 9).id(6, 4411929391346031660L);
        eb.property("title", 9).id(7, 4057197759755858622L);
        eb.property("type_station", 9).id(8, 3978199659641605939L);
        eb.property("rid", 5).id(9, 766108371025477817L);
        eb.property("address", 9).id(10, 809543125216087834L);
        eb.property("icon", 9).id(11, 7287665031274657696L);
        eb.property("phone", 9).id(12, 760042506457514219L);
        eb.property("columns_number", 5).id(13, 4632720692232878100L);
        eb.property("of_type", 5).id(14, 6085768447170149143L);
        eb.property("type_afs", 5).id(15, 3496623667507213600L);
        eb.property("time_open", 5).id(16, 5434785494577250191L);
        eb.property("time_close", 5).id(17, 1614657955968008649L);
        eb.property("auto_update", 1).id(18, 4678477174841893547L);
        eb.property("parent", 9).id(19, 9139740919679756547L);
        eb.property("company", 5).id(20, 8330924080786122139L);
        // children is a to-many relation with relation id 1 and target entity 4, StationChildDb,
        // given by both id and uid. It adds no property of its own, so the last property id stays
        // 20 from company.
        eb.relation("children", 1, 3005967408256282741L, 4, 1543690716080448751L);
        eb.entityDone();
    }

    private static void buildEntityUserDb(ModelBuilder mb) {
        ModelBuilder.EntityBuilder eb = mb.entity("UserDb");
        // UserDb's property ids are not in listed order and skip 12, 13 and 25. The last property
        // id is 26, held by isPromoCodeUser, the highest id in the list.
        eb.id(3, 1786657410173503511L).lastPropertyId(26, 5280616586953539128L);
        eb.property("id", 6).id(1, 1165455451913969609L).flags(129);
        eb.property("loyaltyLevel", 5).id(2, 4093219353257291708L).flags(2);
        // loyaltyLevelDisplay sits third in the list but has id 20, so a property's position here
        // says nothing about its id.
        eb.property("loyaltyLevelDisplay", 9).id(20, 6068090550689987996L);
        eb.property("photo", 9).id(3, 2382246626468738818L);
        eb.property("phone", 9).id(4, 5409566225165174415L);
        eb.property("name", 9).id(5, 1858885633627636441L);
        eb.property("surname", 9).id(6, 5714635416398126720L);
        eb.property("middlename", 9).id(7, 3401332612537949422L);
        eb.property("birthday", 9).id(8, 7061383434559963331L);
        eb.property("email", 9).id(9, 5286212595562272020L);
        eb.property("sex", 9).id(10, 8120111964062230643L);
        eb.property("offer", 1).id(11, 2672064456059299927L);
        eb.property("emailNotifications", 1).id(14, 6270771336750918734L);
        eb.property("smsNotifications", 1).id(15, 1604899044533990472L);
        eb.property("faceDefined", 1).id(24, 5132778731646624338L);
        eb.property("useFaceIdentification", 1).id(16, 1255429647895094543L);
        eb.property("useFaceIdentificationLimit", 1).id(17, 6758255416293275259L);
        eb.property("faceIdentificationLimit", 9).id(18, 2690184197443795152L);
        eb.property("city", 5).id(19, 4966755085689076469L).flags(2);
        eb.property("region", 5).id(21, 8324553253771659155L).flags(2);
        eb.property("cityName", 9).id(22, 3484197729144517818L);
        eb.property("regionName", 9).id(23, 1231707625473676231L);
        eb.property("isPromoCodeUser", 1).id(26, 5280616586953539128L);
        eb.entityDone();
    }
}
