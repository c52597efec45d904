/*
 * Maps ProfileTable model objects to and from a SQLite table of the same name through DBFlow's
 * ModelAdapter hooks. Static Property fields name the 28 columns for building typed queries, and
 * getProperty turns a column name back into one of them. The insert, update and delete SQL strings
 * hold ? placeholders whose positions must match the bind methods one for one. Adding, removing or
 * reordering a column therefore means changing the property list, the SQL strings, the bind
 * methods, the creation query and loadFromCursor together. Rows are keyed by the integer id column
 * alone, and exists and getPrimaryConditionClause use it to find a row.
 */
package mf.myeg.com.eservicemobile.database;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class ProfileTable_Table extends ModelAdapter<ProfileTable> {
  /**
   * Primary Key.
   */
  public static final Property<Integer> id = new Property<Integer>(ProfileTable.class, "id");

  public static final Property<String> username = new Property<String>(ProfileTable.class, "username");

  public static final Property<String> email = new Property<String>(ProfileTable.class, "email");

  public static final Property<String> motherMaiden = new Property<String>(ProfileTable.class, "motherMaiden");

  public static final Property<String> firstName = new Property<String>(ProfileTable.class, "firstName");

  public static final Property<String> lastName = new Property<String>(ProfileTable.class, "lastName");

  public static final Property<String> gender = new Property<String>(ProfileTable.class, "gender");

  public static final Property<String> nric = new Property<String>(ProfileTable.class, "nric");

  public static final Property<String> passport = new Property<String>(ProfileTable.class, "passport");

  public static final Property<String> dateOfBirth = new Property<String>(ProfileTable.class, "dateOfBirth");

  public static final Property<String> address1 = new Property<String>(ProfileTable.class, "address1");

  public static final Property<String> address2 = new Property<String>(ProfileTable.class, "address2");

  public static final Property<String> address3 = new Property<String>(ProfileTable.class, "address3");

  public static final Property<String> city = new Property<String>(ProfileTable.class, "city");

  public static final Property<String> postcode = new Property<String>(ProfileTable.class, "postcode");

  public static final Property<String> state = new Property<String>(ProfileTable.class, "state");

  public static final Property<String> country = new Property<String>(ProfileTable.class, "country");

  public static final Property<String> contactHome = new Property<String>(ProfileTable.class, "contactHome");

  public static final Property<String> contactMobile = new Property<String>(ProfileTable.class, "contactMobile");

  public static final Property<String> contactOffice = new Property<String>(ProfileTable.class, "contactOffice");

  public static final Property<String> maritalStatus = new Property<String>(ProfileTable.class, "maritalStatus");

  public static final Property<String> occupation = new Property<String>(ProfileTable.class, "occupation");

  public static final Property<String> industry = new Property<String>(ProfileTable.class, "industry");

  public static final Property<String> accessToken = new Property<String>(ProfileTable.class, "accessToken");

  public static final Property<String> securityQuestion = new Property<String>(ProfileTable.class, "securityQuestion");

  public static final Property<String> securityAnswer = new Property<String>(ProfileTable.class, "securityAnswer");

  /**
   * The two Boolean columns are stored as INTEGER 1 or 0 rather than as text; the bind methods
   * convert on write and loadFromCursor converts on read.
   */
  public static final Property<Boolean> isAllowEdit = new Property<Boolean>(ProfileTable.class, "isAllowEdit");

  public static final Property<Boolean> isAllowPsEdit = new Property<Boolean>(ProfileTable.class, "isAllowPsEdit");

  /**
   * The order here follows the column order of every SQL string and bind method in this class,
   * from id first to isAllowPsEdit as the 28th. getAllColumnProperties hands out this array
   * itself, not a copy, so writing into the returned array changes it for every caller.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{id, username, email, motherMaiden, firstName, lastName, gender, nric, passport, dateOfBirth, address1, address2, address3, city, postcode, state, country, contactHome, contactMobile, contactOffice, maritalStatus, occupation, industry, accessToken, securityQuestion, securityAnswer, isAllowEdit, isAllowPsEdit};

  public ProfileTable_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ProfileTable> getModelClass() {
    return ProfileTable.class;
  }

  @Override
  public final String getTableName() {
    // The backticks quote the name for SQL, and every statement string below uses the same quoted
    // form.
    return "`ProfileTable`";
  }

  @Override
  public final ProfileTable newInstance() {
    return new ProfileTable();
  }

  @Override
  public final Property getProperty(String columnName) {
    // Bare names are wrapped in backticks, so both email and `email` reach the same case below.
    // String switch matching is case sensitive, so a name like Email does not match any case and
    // falls to the default branch.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`username`": {
        return username;
      }
      case "`email`": {
        return email;
      }
      case "`motherMaiden`": {
        return motherMaiden;
      }
      case "`firstName`": {
        return firstName;
      }
      case "`lastName`": {
        return lastName;
      }
      case "`gender`": {
        return gender;
      }
      case "`nric`": {
        return nric;
      }
      case "`passport`": {
        return passport;
      }
      case "`dateOfBirth`": {
        return dateOfBirth;
      }
      case "`address1`": {
        return address1;
      }
      case "`address2`": {
        return address2;
      }
      case "`address3`": {
        return address3;
      }
      case "`city`": {
        return city;
      }
      case "`postcode`": {
        return postcode;
      }
      case "`state`": {
        return state;
      }
      case "`country`": {
        return country;
      }
      case "`contactHome`": {
        return contactHome;
      }
      case "`contactMobile`": {
        return contactMobile;
      }
      case "`contactOffice`": {
        return contactOffice;
      }
      case "`maritalStatus`": {
        return maritalStatus;
      }
      case "`occupation`": {
        return occupation;
      }
      case "`industry`": {
        return industry;
      }
      case "`accessToken`": {
        return accessToken;
      }
      case "`securityQuestion`": {
        return securityQuestion;
      }
      case "`securityAnswer`": {
        return securityAnswer;
      }
      case "`isAllowEdit`": {
        return isAllowEdit;
      }
      case "`isAllowPsEdit`": {
        return isAllowPsEdit;
      }
      default:
        // A name outside the 28 columns, such as a column of another table, throws here instead of
        // returning null, so callers never receive a missing property.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ALL_COLUMN_PROPERTIES;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ProfileTable model) {
    // Keys use the quoted column names. The id is put too, so a row written from these values
    // takes the model's own id.
    values.put("`id`", model.getId());
    values.put("`username`", model.getUsername());
    values.put("`email`", model.getEmail());
    values.put("`motherMaiden`", model.getMotherMaiden());
    values.put("`firstName`", model.getFirstName());
    values.put("`lastName`", model.getLastName());
    values.put("`gender`", model.getGender());
    values.put("`nric`", model.getNric());
    values.put("`passport`", model.getPassport());
    values.put("`dateOfBirth`", model.getDateOfBirth());
    values.put("`address1`", model.getAddress1());
    values.put("`address2`", model.getAddress2());
    values.put("`address3`", model.getAddress3());
    values.put("`city`", model.getCity());
    values.put("`postcode`", model.getPostcode());
    values.put("`state`", model.getState());
    values.put("`country`", model.getCountry());
    values.put("`contactHome`", model.getContactHome());
    values.put("`contactMobile`", model.getContactMobile());
    values.put("`contactOffice`", model.getContactOffice());
    values.put("`maritalStatus`", model.getMaritalStatus());
    values.put("`occupation`", model.getOccupation());
    values.put("`industry`", model.getIndustry());
    values.put("`accessToken`", model.getAccessToken());
    values.put("`securityQuestion`", model.getSecurityQuestion());
    values.put("`securityAnswer`", model.getSecurityAnswer());
    // True is stored as 1 and false as 0, matching the INTEGER type that getCreationQuery gives
    // this column.
    values.put("`isAllowEdit`", model.isAllowEdit() ? 1 : 0);
    values.put("`isAllowPsEdit`", model.isAllowPsEdit() ? 1 : 0);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ProfileTable model,
      int start) {
    // Positions are 1-based and shifted by start. With start 0, the id fills the first ? of
    // getCompiledStatementQuery and isAllowPsEdit fills the 28th, so this order must stay in step
    // with that query's column list.
    statement.bindLong(1 + start, model.getId());
    // A null field is bound as SQL NULL rather than being skipped, so each of the 28 positions is
    // always bound.
    statement.bindStringOrNull(2 + start, model.getUsername());
    statement.bindStringOrNull(3 + start, model.getEmail());
    statement.bindStringOrNull(4 + start, model.getMotherMaiden());
    statement.bindStringOrNull(5 + start, model.getFirstName());
    statement.bindStringOrNull(6 + start, model.getLastName());
    statement.bindStringOrNull(7 + start, model.getGender());
    statement.bindStringOrNull(8 + start, model.getNric());
    statement.bindStringOrNull(9 + start, model.getPassport());
    statement.bindStringOrNull(10 + start, model.getDateOfBirth());
    statement.bindStringOrNull(11 + start, model.getAddress1());
    statement.bindStringOrNull(12 + start, model.getAddress2());
    statement.bindStringOrNull(13 + start, model.getAddress3());
    statement.bindStringOrNull(14 + start, model.getCity());
    statement.bindStringOrNull(15 + start, model.getPostcode());
    statement.bindStringOrNull(16 + start, model.getState());
    statement.bindStringOrNull(17 + start, model.getCountry());
    statement.bindStringOrNull(18 + start, model.getContactHome());
    statement.bindStringOrNull(19 + start, model.getContactMobile());
    statement.bindStringOrNull(20 + start, model.getContactOffice());
    statement.bindStringOrNull(21 + start, model.getMaritalStatus());
    statement.bindStringOrNull(22 + start, model.getOccupation());
    statement.bindStringOrNull(23 + start, model.getIndustry());
    statement.bindStringOrNull(24 + start, model.getAccessToken());
    statement.bindStringOrNull(25 + start, model.getSecurityQuestion());
    statement.bindStringOrNull(26 + start, model.getSecurityAnswer());
    // Booleans become 1L or 0L for the INTEGER column, as they do in bindToInsertValues.
    statement.bindLong(27 + start, model.isAllowEdit() ? 1L : 0L);
    statement.bindLong(28 + start, model.isAllowPsEdit() ? 1L : 0L);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, ProfileTable model) {
    // Positions 1 to 28 fill the SET list of getUpdateStatementQuery in column order, beginning
    // with id.
    statement.bindLong(1, model.getId());
    statement.bindStringOrNull(2, model.getUsername());
    statement.bindStringOrNull(3, model.getEmail());
    statement.bindStringOrNull(4, model.getMotherMaiden());
    statement.bindStringOrNull(5, model.getFirstName());
    statement.bindStringOrNull(6, model.getLastName());
    statement.bindStringOrNull(7, model.getGender());
    statement.bindStringOrNull(8, model.getNric());
    statement.bindStringOrNull(9, model.getPassport());
    statement.bindStringOrNull(10, model.getDateOfBirth());
    statement.bindStringOrNull(11, model.getAddress1());
    statement.bindStringOrNull(12, model.getAddress2());
    statement.bindStringOrNull(13, model.getAddress3());
    statement.bindStringOrNull(14, model.getCity());
    statement.bindStringOrNull(15, model.getPostcode());
    statement.bindStringOrNull(16, model.getState());
    statement.bindStringOrNull(17, model.getCountry());
    statement.bindStringOrNull(18, model.getContactHome());
    statement.bindStringOrNull(19, model.getContactMobile());
    statement.bindStringOrNull(20, model.getContactOffice());
    statement.bindStringOrNull(21, model.getMaritalStatus());
    statement.bindStringOrNull(22, model.getOccupation());
    statement.bindStringOrNull(23, model.getIndustry());
    statement.bindStringOrNull(24, model.getAccessToken());
    statement.bindStringOrNull(25, model.getSecurityQuestion());
    statement.bindStringOrNull(26, model.getSecurityAnswer());
    statement.bindLong(27, model.isAllowEdit() ? 1L : 0L);
    statement.bindLong(28, model.isAllowPsEdit() ? 1L : 0L);
    // Position 29 is the WHERE id=? placeholder. It gets the same id as position 1, so the update
    // finds the row by the model's current id and writes that id back unchanged; for example, a
    // model with id 7 rewrites only the row whose id is 7.
    statement.bindLong(29, model.getId());
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, ProfileTable model) {
    // Fills the only placeholder of getDeleteStatementQuery, so a delete removes rows by id alone.
    statement.bindLong(1, model.getId());
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Holds 28 placeholders, filled by bindToInsertStatement in this same column order.
    return "INSERT INTO `ProfileTable`(`id`,`username`,`email`,`motherMaiden`,`firstName`,`lastName`,`gender`,`nric`,`passport`,`dateOfBirth`,`address1`,`address2`,`address3`,`city`,`postcode`,`state`,`country`,`contactHome`,`contactMobile`,`contactOffice`,`maritalStatus`,`occupation`,`industry`,`accessToken`,`securityQuestion`,`securityAnswer`,`isAllowEdit`,`isAllowPsEdit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // Sets every column, including id, and then matches on id. That gives 28 SET placeholders plus
    // one in the WHERE clause, which is why bindToUpdateStatement binds 29 values.
    return "UPDATE `ProfileTable` SET `id`=?,`username`=?,`email`=?,`motherMaiden`=?,`firstName`=?,`lastName`=?,`gender`=?,`nric`=?,`passport`=?,`dateOfBirth`=?,`address1`=?,`address2`=?,`address3`=?,`city`=?,`postcode`=?,`state`=?,`country`=?,`contactHome`=?,`contactMobile`=?,`contactOffice`=?,`maritalStatus`=?,`occupation`=?,`industry`=?,`accessToken`=?,`securityQuestion`=?,`securityAnswer`=?,`isAllowEdit`=?,`isAllowPsEdit`=? WHERE `id`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `ProfileTable` WHERE `id`=?";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes this statement do nothing when the table is already present. A later
    // edit to this column list therefore does not by itself change a table that already exists on
    // the device.
    return "CREATE TABLE IF NOT EXISTS `ProfileTable`(`id` INTEGER, `username` TEXT, `email` TEXT, `motherMaiden` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `nric` TEXT, `passport` TEXT, `dateOfBirth` TEXT, `address1` TEXT, `address2` TEXT, `address3` TEXT, `city` TEXT, `postcode` TEXT, `state` TEXT, `country` TEXT, `contactHome` TEXT, `contactMobile` TEXT, `contactOffice` TEXT, `maritalStatus` TEXT, `occupation` TEXT, `industry` TEXT, `accessToken` TEXT, `securityQuestion` TEXT, `securityAnswer` TEXT, `isAllowEdit` INTEGER, `isAllowPsEdit` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, ProfileTable model) {
    // Columns are looked up by name, not by position, so the cursor's column order does not
    // matter. Each OrDefault getter falls back to a default when its column is absent or NULL, so
    // a query that selects only id and email still fills every field.
    model.setId(cursor.getIntOrDefault("id"));
    model.setUsername(cursor.getStringOrDefault("username"));
    model.setEmail(cursor.getStringOrDefault("email"));
    model.setMotherMaiden(cursor.getStringOrDefault("motherMaiden"));
    model.setFirstName(cursor.getStringOrDefault("firstName"));
    model.setLastName(cursor.getStringOrDefault("lastName"));
    model.setGender(cursor.getStringOrDefault("gender"));
    model.setNric(cursor.getStringOrDefault("nric"));
    model.setPassport(cursor.getStringOrDefault("passport"));
    model.setDateOfBirth(cursor.getStringOrDefault("dateOfBirth"));
    model.setAddress1(cursor.getStringOrDefault("address1"));
    model.setAddress2(cursor.getStringOrDefault("address2"));
    model.setAddress3(cursor.getStringOrDefault("address3"));
    model.setCity(cursor.getStringOrDefault("city"));
    model.setPostcode(cursor.getStringOrDefault("postcode"));
    model.setState(cursor.getStringOrDefault("state"));
    model.setCountry(cursor.getStringOrDefault("country"));
    model.setContactHome(cursor.getStringOrDefault("contactHome"));
    model.setContactMobile(cursor.getStringOrDefault("contactMobile"));
    model.setContactOffice(cursor.getStringOrDefault("contactOffice"));
    model.setMaritalStatus(cursor.getStringOrDefault("maritalStatus"));
    model.setOccupation(cursor.getStringOrDefault("occupation"));
    model.setIndustry(cursor.getStringOrDefault("industry"));
    model.setAccessToken(cursor.getStringOrDefault("accessToken"));
    model.setSecurityQuestion(cursor.getStringOrDefault("securityQuestion"));
    model.setSecurityAnswer(cursor.getStringOrDefault("securityAnswer"));
    // getColumnIndex gives -1 when the cursor lacks the column. That case and a stored NULL both
    // set the flag to false, so a partial query never leaves it at a stale value.
    int index_isAllowEdit = cursor.getColumnIndex("isAllowEdit");
    if(index_isAllowEdit != -1 && !cursor.isNull(index_isAllowEdit)) {
      model.setAllowEdit(cursor.getBoolean(index_isAllowEdit));
    } else {
      model.setAllowEdit(false);
    }
    // Same rule as isAllowEdit above: a missing or NULL column gives false.
    int index_isAllowPsEdit = cursor.getColumnIndex("isAllowPsEdit");
    if(index_isAllowPsEdit != -1 && !cursor.isNull(index_isAllowPsEdit)) {
      model.setAllowPsEdit(cursor.getBoolean(index_isAllowPsEdit));
    } else {
      model.setAllowPsEdit(false);
    }
  }

  @Override
  public final boolean exists(ProfileTable model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's id and reports whether any row was found. For
    // example, a model with id 5 exists only if a row with id 5 is stored, whatever its other
    // columns hold.
    return SQLite.selectCountOf()
    .from(ProfileTable.class)
    .where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(ProfileTable model) {
    // The clause holds only the id equality, so exists checks the key alone and ignores every
    // other field.
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(id.eq(model.getId()));
    return clause;
  }
}
