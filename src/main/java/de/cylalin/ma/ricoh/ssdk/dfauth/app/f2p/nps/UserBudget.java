/*
 * Holds one user's budget and account data as nullable boxed fields, filled either by JSON binding
 * through the SerializedName annotations or from a map of strings. The map constructor matches
 * keys to the same names without regard to case, parses each value to the field's type and skips
 * values it cannot use, so an unset field reads as null. The class offers only getters, no
 * setters.
 */
package de.cylalin.ma.ricoh.ssdk.dfauth.app.f2p.nps;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class UserBudget {

    public static final String SERIALIZED_NAME_ACCESS = "access";
    public static final String SERIALIZED_NAME_BALANCE = "balance";
    public static final String SERIALIZED_NAME_BILLING = "billing";
    public static final String SERIALIZED_NAME_BILLING_ID = "billingId";
    public static final String SERIALIZED_NAME_BUDGET = "budget";
    public static final String SERIALIZED_NAME_CLICK_TIMEOUT = "clickTimeout";
    public static final String SERIALIZED_NAME_CURRENCY = "currency";
    public static final String SERIALIZED_NAME_EMAIL = "email";
    public static final String SERIALIZED_NAME_FULL_NAME = "fullName";
    public static final String SERIALIZED_NAME_MAX_TOTAL_COUNT = "maxTotalCount";
    public static final String SERIALIZED_NAME_MAX_COLOR_COUNT = "maxColorCount";
    public static final String SERIALIZED_NAME_PRIVATE = "private";
    public static final String SERIALIZED_NAME_SENSE_TIMEOUT = "senseTimeout";
    public static final String SERIALIZED_NAME_USER_ID = "userId";
    public static final String SERIALIZED_NAME_USER_NAME = "userName";

    @SerializedName(SERIALIZED_NAME_ACCESS)
    private Boolean access;

    @SerializedName(SERIALIZED_NAME_BALANCE)
    private Double balance;

    @SerializedName(SERIALIZED_NAME_BILLING)
    private Boolean billing;

    @SerializedName(SERIALIZED_NAME_BILLING_ID)
    private Integer billingId;

    @SerializedName(SERIALIZED_NAME_BUDGET)
    private Double budget;

    @SerializedName(SERIALIZED_NAME_CLICK_TIMEOUT)
    private Integer clickTimeout;

    @SerializedName(SERIALIZED_NAME_CURRENCY)
    private String currency;

    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;

    @SerializedName(SERIALIZED_NAME_FULL_NAME)
    private String fullName;

    @SerializedName(SERIALIZED_NAME_MAX_TOTAL_COUNT)
    private Integer maxTotalCount;

    @SerializedName(SERIALIZED_NAME_MAX_COLOR_COUNT)
    private Integer maxColorCount;

    /**
     * Named _private because private is a reserved word in Java; the annotation maps it to the
     * JSON key private.
     */
    @SerializedName(SERIALIZED_NAME_PRIVATE)
    private Boolean _private;

    @SerializedName(SERIALIZED_NAME_SENSE_TIMEOUT)
    private Integer senseTimeout;

    @SerializedName(SERIALIZED_NAME_USER_ID)
    private Integer userId;

    @SerializedName(SERIALIZED_NAME_USER_NAME)
    private String userName;


    /**
     * Leaves every field null; values then come only from reflective JSON binding.
     */
    public UserBudget() {
    }

    /**
     * jsonMap must not be null, since keySet is called outside the try. For example,
     * {Balance=12.5, access=TRUE, userId=abc, foo=1} gives balance 12.5 and access true, while
     * userId stays null because parseInt fails and foo matches no name.
     */
    public UserBudget(Map<String, String> jsonMap) {

        /*
         * Null values are skipped; values that fail to parse are ignored
         * and leave the field unset.
         */
        for (String key : jsonMap.keySet()) {
            // The try covers one key, so a bad value only loses that field and the loop goes on
            // with the next key.
            try {
                if (jsonMap.get(key) == null) {
                    continue;
                }
                // Keys are compared ignoring case; if two keys differ only in case, the one
                // visited last wins, in the map's iteration order.
                if (key.equalsIgnoreCase(SERIALIZED_NAME_ACCESS)) {
                    // Any value other than true, in any case, gives false rather than null; yes or
                    // 1 yield false.
                    this.access = jsonMap.get(key).equalsIgnoreCase("true");
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_BALANCE)) {
                    // A malformed number makes parseDouble throw, and the catch leaves balance
                    // null.
                    this.balance = Double.parseDouble(jsonMap.get(key));
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_BILLING)) {
                    this.billing = jsonMap.get(key).equalsIgnoreCase("true");
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_BILLING_ID)) {
                    // Integer.parseInt rejects decimals and values outside int range, such as 3.0
                    // or 3000000000, which leaves the field null.
                    this.billingId = Integer.parseInt(jsonMap.get(key));
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_BUDGET)) {
                    this.budget = Double.parseDouble(jsonMap.get(key));
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_CLICK_TIMEOUT)) {
                    this.clickTimeout = Integer.parseInt(jsonMap.get(key));
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_CURRENCY)) {
                    this.currency = jsonMap.get(key);
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_EMAIL)) {
                    this.email = jsonMap.get(key);
                    } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_FULL_NAME)) {
                    this.fullName = jsonMap.get(key);
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_MAX_TOTAL_COUNT)) {
                    this.maxTotalCount = Integer.parseInt(jsonMap.get(key));
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_MAX_COLOR_COUNT)) {
                    this.maxColorCount = Integer.parseInt(jsonMap.get(key));
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_PRIVATE)) {
                    this._private = jsonMap.get(key).equalsIgnoreCase("true");
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_SENSE_TIMEOUT)) {
                    this.senseTimeout = Integer.parseInt(jsonMap.get(key));
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_USER_ID)) {
                    this.userId = Integer.parseInt(jsonMap.get(key));
                } else 	if (key.equalsIgnoreCase(SERIALIZED_NAME_USER_NAME)) {
                    this.userName = jsonMap.get(key);
                }
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Getters return the boxed fields as stored; callers must allow for null on any field that was
     * absent or could not be parsed, since unboxing null throws NullPointerException.
     */
    public Boolean getAccess() {
        return access;
    }

    public Double getBalance() {
        return balance;
    }

    public Boolean getBilling() {
        return billing;
    }

    public Integer getBillingId() {
        return billingId;
    }

    public Double getBudget() {
        return budget;
    }

    public Integer getClickTimeout() {
        return clickTimeout;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getMaxTotalCount() {
        return maxTotalCount;
    }

    public Integer getMaxColorCount() {
        return maxColorCount;
    }

    public Boolean getPrivate() {
        return _private;
    }

    public Integer getSenseTimeout() {
        return senseTimeout;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        // String fields are quoted and unset fields print as null; the output carries the label
        // JobBudget.
        return "JobBudget{" +
                "access=" + access +
                ", balance=" + balance +
                ", billing=" + billing +
                ", billingId=" + billingId +
                ", budget=" + budget +
                ", clickTimeout=" + clickTimeout +
                ", currency='" + currency + '\'' +
                ", email='" + email + '\'' +
                ", fullName='" + fullName + '\'' +
                ", maxTotalCount=" + maxTotalCount +
                ", maxColorCount=" + maxColorCount +
                ", _private=" + _private +
                ", senseTimeout=" + senseTimeout +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                '}';
    }
}
