/*
 * Holds one booking record as plain mutable data. The top-level class carries sender and recipient
 * address lines, schedule, voucher, courier and status values. It links by reference to nested
 * objects for payment, shipment, cart, delivery point, validation info, a sub console with its
 * identity card, and a list of package details. Every field is public and has a getter and setter
 * that store or return it unchanged, with no validation, copying or derived values. Nested objects
 * point back only through their own booking_id and user_id numbers, and nothing here checks those
 * against the parent. Until set, numbers read 0, flags false, and strings, lists and nested
 * objects null.
 */
package com.lanviria.kirimaja.Model;

import java.util.List;

/**
 * State can change either by writing a public field directly or through its setter, and both paths
 * hit the same field. No setter checks its argument, so null, empty or out-of-range values are
 * stored exactly as given.
 */
public class MyBooking {

    /**
     * Defaults to 0 when never set, so an unset owner can't be told apart from an owner numbered
     * 0. Nothing here compares it with the user_id held inside Cart or Payment.
     */
    public int user_id;

    public String booking_code;

    /**
     * Numeric key of this booking. The booking_id fields inside Cart, Shipment, Payment, ValidInfo
     * and each Detail are separate values that this class never fills in or checks against this
     * one.
     */
    public int id;

    /**
     * The destination address is split over addr_1, addr_2 and addr_3 with no joined form here. A
     * caller building a full address must concatenate them and handle any of the three being null.
     */
    public String booking_destination_addr_1;

    /**
     * Separate from both valid and valid_info. Setting any one of these three never changes the
     * others.
     */
    public boolean valid_booking;

    /**
     * Null until assigned, so callers reading shipment.awb must check for null first.
     */
    public Shipment shipment;

    public String booking_origin_name;

    /**
     * Held as a String, while DeliveryPoint.id is an int. Matching this value to a delivery point
     * therefore needs a conversion, and no code here does it.
     */
    public String booking_delivery_point_id;

    public String booking_destination_zip;

    /**
     * voucher_max and voucher_value are ints, while voucher_info and voucher_type are strings. No
     * code in this class combines them into an amount, so any voucher calculation happens in the
     * caller.
     */
    public int voucher_max;

    /**
     * Kept apart from pickedup_date. Setting this flag does not record a date, and assigning a
     * date does not set the flag.
     */
    public boolean pickup_status;

    /**
     * Timestamps here are raw strings, stored and returned without parsing. Their format is
     * whatever was assigned.
     */
    public String created_at;

    /**
     * Null until assigned. When present, its identity_card may itself still be null.
     */
    public SubConsole sub_console;

    public boolean reject_booking;

    public String booking_origin_contact;

    /**
     * The cartAdded and cartCheck flags are not derived from this reference. A booking can have a
     * non-null cart with both flags false, or the reverse.
     */
    public Cart cart;

    public String booking_destination_city;

    /**
     * Null until assigned, which differs from an empty list. The getter returns this same list
     * object, so adding or removing items through it changes the booking's own details.
     */
    public List<Detail> details;

    public String booking_origin_addr_1;

    public String booking_origin_phone;

    public String booking_origin_addr_2;

    public String booking_origin_addr_3;

    public String voucher_info;

    public String booking_destination_name;

    public String booking_destination_phone;

    /**
     * Boolean here, whereas ValidInfo.valid is a String. The two can't be compared without
     * converting one of them.
     */
    public boolean valid;

    public String booking_origin_zip;

    public ValidInfo valid_info;

    public DeliveryPoint delivery_point;

    /**
     * Both cart flags default to false and are set only through their setters or by direct field
     * writes.
     */
    public boolean cartAdded;

    public boolean cartCheck;

    public String voucher_type;

    public Payment payment;

    /**
     * Defaults to 0, so a booking whose status was never set reads the same as one explicitly
     * given status 0.
     */
    public int courier_status;

    public String booking_origin_city;

    /**
     * Null when no reason was assigned. Nothing here ties it to reject_booking or to
     * valid_booking.
     */
    public String failed_reason;

    /**
     * Date and time of the schedule are kept as two independent strings. A caller needing one
     * moment must join them itself.
     */
    public String schedule_date;

    public int voucher_value;

    public String schedule_time;

    public String pickedup_date;

    public String updated_at;

    public String booking_destination_contact;

    public String courier_name;

    public String booking_destination_addr_2;

    public String booking_destination_addr_3;

    public void setBooking_code(String booking_code){
        this.booking_code = booking_code;
    }

    public String getBooking_code(){
        return booking_code;
    }

    public void setId(int id){
        this.id = id;
    }

    public int getId(){
        return id;
    }

    public void setBooking_destination_addr_1(String booking_destination_addr_1){
        this.booking_destination_addr_1 = booking_destination_addr_1;
    }

    public String getBooking_destination_addr_1(){
        return booking_destination_addr_1;
    }

    public void setValid_booking(boolean valid_booking){
        this.valid_booking = valid_booking;
    }

    /**
     * Boolean getters keep the field name after an is prefix, as in isValid_booking for
     * valid_booking and isPaid for paid.
     */
    public boolean isValid_booking(){
        return valid_booking;
    }

    public void setShipment(Shipment shipment){
        this.shipment = shipment;
    }

    public Shipment getShipment(){
        return shipment;
    }

    public void setBooking_origin_name(String booking_origin_name){
        this.booking_origin_name = booking_origin_name;
    }

    public String getBooking_origin_name(){
        return booking_origin_name;
    }

    public void setBooking_delivery_point_id(String booking_delivery_point_id){
        this.booking_delivery_point_id = booking_delivery_point_id;
    }

    public String getBooking_delivery_point_id(){
        return booking_delivery_point_id;
    }

    public void setBooking_destination_zip(String booking_destination_zip){
        this.booking_destination_zip = booking_destination_zip;
    }

    public String getBooking_destination_zip(){
        return booking_destination_zip;
    }

    public void setVoucher_max(int voucher_max){
        this.voucher_max = voucher_max;
    }

    public int getVoucher_max(){
        return voucher_max;
    }

    public void setPickup_status(boolean pickup_status){
        this.pickup_status = pickup_status;
    }

    public boolean isPickup_status(){
        return pickup_status;
    }

    public void setCreated_at(String created_at){
        this.created_at = created_at;
    }

    public String getCreated_at(){
        return created_at;
    }

    public void setSub_console(SubConsole sub_console){
        this.sub_console = sub_console;
    }

    public SubConsole getSub_console(){
        return sub_console;
    }

    public void setReject_booking(boolean reject_booking){
        this.reject_booking = reject_booking;
    }

    public boolean isReject_booking(){
        return reject_booking;
    }

    public void setBooking_origin_contact(String booking_origin_contact){
        this.booking_origin_contact = booking_origin_contact;
    }

    public String getBooking_origin_contact(){
        return booking_origin_contact;
    }

    public void setCart(Cart cart){
        this.cart = cart;
    }

    public Cart getCart(){
        return cart;
    }

    public void setBooking_destination_city(String booking_destination_city){
        this.booking_destination_city = booking_destination_city;
    }

    public String getBooking_destination_city(){
        return booking_destination_city;
    }

    /**
     * Stores the caller's list reference itself, not a copy. Later changes the caller makes to
     * that list show up in this booking.
     */
    public void setDetails(List<Detail> details){
        this.details = details;
    }

    public List<Detail> getDetails(){
        return details;
    }

    public void setBooking_origin_addr_1(String booking_origin_addr_1){
        this.booking_origin_addr_1 = booking_origin_addr_1;
    }

    public String getBooking_origin_addr_1(){
        return booking_origin_addr_1;
    }

    public void setBooking_origin_phone(String booking_origin_phone){
        this.booking_origin_phone = booking_origin_phone;
    }

    public String getBooking_origin_phone(){
        return booking_origin_phone;
    }

    public void setBooking_origin_addr_2(String booking_origin_addr_2){
        this.booking_origin_addr_2 = booking_origin_addr_2;
    }

    public String getBooking_origin_addr_2(){
        return booking_origin_addr_2;
    }

    public void setBooking_origin_addr_3(String booking_origin_addr_3){
        this.booking_origin_addr_3 = booking_origin_addr_3;
    }

    public String getBooking_origin_addr_3(){
        return booking_origin_addr_3;
    }

    public void setVoucher_info(String voucher_info){
        this.voucher_info = voucher_info;
    }

    public String getVoucher_info(){
        return voucher_info;
    }

    public void setBooking_destination_name(String booking_destination_name){
        this.booking_destination_name = booking_destination_name;
    }

    public String getBooking_destination_name(){
        return booking_destination_name;
    }

    public void setBooking_destination_phone(String booking_destination_phone){
        this.booking_destination_phone = booking_destination_phone;
    }

    public String getBooking_destination_phone(){
        return booking_destination_phone;
    }

    public void setValid(boolean valid){
        this.valid = valid;
    }

    public boolean isValid(){
        return valid;
    }

    public void setBooking_origin_zip(String booking_origin_zip){
        this.booking_origin_zip = booking_origin_zip;
    }

    public String getBooking_origin_zip(){
        return booking_origin_zip;
    }

    public void setValid_info(ValidInfo valid_info){
        this.valid_info = valid_info;
    }

    public ValidInfo getValid_info(){
        return valid_info;
    }

    public void setUser_id(int user_id){
        this.user_id = user_id;
    }

    public int getUser_id(){
        return user_id;
    }

    public void setDelivery_point(DeliveryPoint delivery_point){
        this.delivery_point = delivery_point;
    }

    public DeliveryPoint getDelivery_point(){
        return delivery_point;
    }

    public void setCartAdded(boolean cartAdded){
        this.cartAdded = cartAdded;
    }

    public boolean isCartAdded(){
        return cartAdded;
    }

    public void setCartCheck(boolean cartCheck){
        this.cartCheck = cartCheck;
    }

    public boolean isCartCheck(){
        return cartCheck;
    }

    public void setVoucher_type(String voucher_type){
        this.voucher_type = voucher_type;
    }

    public String getVoucher_type(){
        return voucher_type;
    }

    public void setPayment(Payment payment){
        this.payment = payment;
    }

    public Payment getPayment(){
        return payment;
    }

    public void setCourier_status(int courier_status){
        this.courier_status = courier_status;
    }

    public int getCourier_status(){
        return courier_status;
    }

    public void setBooking_origin_city(String booking_origin_city){
        this.booking_origin_city = booking_origin_city;
    }

    public String getBooking_origin_city(){
        return booking_origin_city;
    }

    public void setFailed_reason(String failed_reason){
        this.failed_reason = failed_reason;
    }

    public String getFailed_reason(){
        return failed_reason;
    }

    public void setSchedule_date(String schedule_date){
        this.schedule_date = schedule_date;
    }

    public String getSchedule_date(){
        return schedule_date;
    }

    public void setVoucher_value(int voucher_value){
        this.voucher_value = voucher_value;
    }

    public int getVoucher_value(){
        return voucher_value;
    }

    public void setSchedule_time(String schedule_time){
        this.schedule_time = schedule_time;
    }

    public String getSchedule_time(){
        return schedule_time;
    }

    public void setPickedup_date(String pickedup_date){
        this.pickedup_date = pickedup_date;
    }

    public String getPickedup_date(){
        return pickedup_date;
    }

    public void setUpdated_at(String updated_at){
        this.updated_at = updated_at;
    }

    public String getUpdated_at(){
        return updated_at;
    }

    public void setBooking_destination_contact(String booking_destination_contact){
        this.booking_destination_contact = booking_destination_contact;
    }

    public String getBooking_destination_contact(){
        return booking_destination_contact;
    }

    public void setCourier_name(String courier_name){
        this.courier_name = courier_name;
    }

    public String getCourier_name(){
        return courier_name;
    }

    public void setBooking_destination_addr_2(String booking_destination_addr_2){
        this.booking_destination_addr_2 = booking_destination_addr_2;
    }

    public String getBooking_destination_addr_2(){
        return booking_destination_addr_2;
    }

    public void setBooking_destination_addr_3(String booking_destination_addr_3){
        this.booking_destination_addr_3 = booking_destination_addr_3;
    }

    public String getBooking_destination_addr_3(){
        return booking_destination_addr_3;
    }

    /**
     * Builds its text from only id, user_id and cart, leaving out every address, payment and
     * status field. Cart has no toString of its own, so a cart prints in Object's default
     * class-name-and-hash form, or as null when unset. For id 5, user_id 9 and no cart the result
     * is MyBooking{, id=5, user_id=9, cart=null}.
     */
    @Override
    public String toString(){
        return
                "MyBooking{" +
                        ", id=" + id +
                        ", user_id=" + user_id +
                        ", cart=" + cart +
                        "}";
    }


    /**
     * Its valid field is a String, unlike the boolean of the same name on MyBooking. It refers to
     * its booking only through booking_id, which nothing here checks against MyBooking.id.
     */
    public static class ValidInfo{
        public String valid;
        public int id;
        public int booking_id;

        public void setValid(String valid){
            this.valid = valid;
        }

        public String getValid(){
            return valid;
        }

        public void setId(int id){
            this.id = id;
        }

        public int getId(){
            return id;
        }

        public void setBooking_id(int booking_id){
            this.booking_id = booking_id;
        }

        public int getBooking_id(){
            return booking_id;
        }
    }

    /**
     * Amounts, tax and commission are held as strings, so any arithmetic on them must parse them
     * first and handle null or non-numeric text. No code here checks that transaction_total_amount
     * agrees with the other amount fields.
     */
    public static class Payment{
        public String paid_channel;
        public int id;
        public String transaction_total_amount;
        public String transaction_amount;
        public String transaction_comission_amount;
        /**
         * An int, unlike the string comission amount beside it, and 0 when never set.
         */
        public int transaction_comission_by;
        public int booking_id;
        public String paid_at;
        public String transaction_id;
        public int user_id;
        public String transaction_voucher_amount;
        /**
         * Independent of paid_at. Marking paid true leaves paid_at null unless it is set
         * separately.
         */
        public boolean paid;
        /**
         * Kept as an unparsed string exactly as assigned.
         */
        public String paid_response;
        public String transaction_tax;

        public void setPaid_channel(String paid_channel){
            this.paid_channel = paid_channel;
        }

        public String getPaid_channel(){
            return paid_channel;
        }

        public void setId(int id){
            this.id = id;
        }

        public int getId(){
            return id;
        }

        public void setTransaction_total_amount(String transaction_total_amount){
            this.transaction_total_amount = transaction_total_amount;
        }

        public String getTransaction_total_amount(){
            return transaction_total_amount;
        }

        public void setTransaction_amount(String transaction_amount){
            this.transaction_amount = transaction_amount;
        }

        public String getTransaction_amount(){
            return transaction_amount;
        }

        public void setTransaction_comission_amount(String transaction_comission_amount){
            this.transaction_comission_amount = transaction_comission_amount;
        }

        public String getTransaction_comission_amount(){
            return transaction_comission_amount;
        }

        public void setTransaction_comission_by(int transaction_comission_by){
            this.transaction_comission_by = transaction_comission_by;
        }

        public int getTransaction_comission_by(){
            return transaction_comission_by;
        }

        public void setBooking_id(int booking_id){
            this.booking_id = booking_id;
        }

        public int getBooking_id(){
            return booking_id;
        }

        public void setPaid_at(String paid_at){
            this.paid_at = paid_at;
        }

        public String getPaid_at(){
            return paid_at;
        }

        public void setTransaction_id(String transaction_id){
            this.transaction_id = transaction_id;
        }

        public String getTransaction_id(){
            return transaction_id;
        }

        public void setUser_id(int user_id){
            this.user_id = user_id;
        }

        public int getUser_id(){
            return user_id;
        }

        public void setTransaction_voucher_amount(String transaction_voucher_amount){
            this.transaction_voucher_amount = transaction_voucher_amount;
        }

        public String getTransaction_voucher_amount(){
            return transaction_voucher_amount;
        }

        public void setPaid(boolean paid){
            this.paid = paid;
        }

        public boolean isPaid(){
            return paid;
        }

        public void setPaid_response(String paid_response){
            this.paid_response = paid_response;
        }

        public String getPaid_response(){
            return paid_response;
        }

        public void setTransaction_tax(String transaction_tax){
            this.transaction_tax = transaction_tax;
        }

        public String getTransaction_tax(){
            return transaction_tax;
        }
    }

    /**
     * Holds a contact person's details, with an optional nested IdentityCard. Its id and phone are
     * separate from any number stored on the enclosing booking.
     */
    public static class SubConsole{
        public IdentityCard identity_card;
        public String address;
        public int id;
        public String phone;
        public String kecamatan;
        public String fullname;

        /**
         * Stores the given reference directly. Changes made later to that IdentityCard object are
         * visible through this SubConsole.
         */
        public void setIdentity_card(IdentityCard identity_card){
            this.identity_card = identity_card;
        }

        public IdentityCard getIdentity_card(){
            return identity_card;
        }

        public void setAddress(String address){
            this.address = address;
        }

        public String getAddress(){
            return address;
        }

        public void setId(int id){
            this.id = id;
        }

        public int getId(){
            return id;
        }

        public void setPhone(String phone){
            this.phone = phone;
        }

        public String getPhone(){
            return phone;
        }

        public void setKecamatan(String kecamatan){
            this.kecamatan = kecamatan;
        }

        public String getKecamatan(){
            return kecamatan;
        }

        public void setFullname(String fullname){
            this.fullname = fullname;
        }

        public String getFullname(){
            return fullname;
        }
    }

    /**
     * Only three ints, all 0 until set. It has no toString override, which is why
     * MyBooking.toString prints a cart in Object's default form.
     */
    public static class Cart{
        public int id;
        public int booking_id;
        public int user_id;

        public void setId(int id){
            this.id = id;
        }

        public int getId(){
            return id;
        }

        public void setBooking_id(int booking_id){
            this.booking_id = booking_id;
        }

        public int getBooking_id(){
            return booking_id;
        }

        public void setUser_id(int user_id){
            this.user_id = user_id;
        }

        public int getUser_id(){
            return user_id;
        }
    }

    /**
     * awb is an int, so it can only hold values within int range, and a leading zero in any source
     * value is not kept.
     */
    public static class Shipment{
        public int awb;
        public int id;
        public int booking_id;

        public void setAwb(int awb){
            this.awb = awb;
        }

        public int getAwb(){
            return awb;
        }

        public void setId(int id){
            this.id = id;
        }

        public int getId(){
            return id;
        }

        public void setBooking_id(int booking_id){
            this.booking_id = booking_id;
        }

        public int getBooking_id(){
            return booking_id;
        }
    }

    /**
     * profile_image is a plain string stored as given. Nothing here loads, checks or resolves it.
     */
    public static class IdentityCard{
        public String profile_image;
        public int id;
        public int user_id;

        public void setProfile_image(String profile_image){
            this.profile_image = profile_image;
        }

        public String getProfile_image(){
            return profile_image;
        }

        public void setId(int id){
            this.id = id;
        }

        public int getId(){
            return id;
        }

        public void setUser_id(int user_id){
            this.user_id = user_id;
        }

        public int getUser_id(){
            return user_id;
        }
    }

    /**
     * Latitude and longitude are strings and must be parsed before any distance or map math. Its
     * user_id is a String, unlike the int user_id on MyBooking and Cart, so comparing them needs a
     * conversion.
     */
    public static class DeliveryPoint{
        public String phone_number;
        public int id;
        public String latitude;
        public String address;
        /**
         * Operating day and time are free-form strings. No code here interprets them or checks
         * whether the point is open.
         */
        public String operational_day;
        public String name;
        public String user_id;
        public String type;
        public String branch_city_code;
        public String operational_time;
        public String longitude;

        public void setPhone_number(String phone_number){
            this.phone_number = phone_number;
        }

        public String getPhone_number(){
            return phone_number;
        }

        public void setId(int id){
            this.id = id;
        }

        public int getId(){
            return id;
        }

        public void setLatitude(String latitude){
            this.latitude = latitude;
        }

        public String getLatitude(){
            return latitude;
        }

        public void setAddress(String address){
            this.address = address;
        }

        public String getAddress(){
            return address;
        }

        public void setOperational_day(String operational_day){
            this.operational_day = operational_day;
        }

        public String getOperational_day(){
            return operational_day;
        }

        public void setName(String name){
            this.name = name;
        }

        public String getName(){
            return name;
        }

        /**
         * Takes a String, matching this class's user_id field rather than the int form used
         * elsewhere in the booking.
         */
        public void setUser_id(String user_id){
            this.user_id = user_id;
        }

        public String getUser_id(){
            return user_id;
        }

        public void setType(String type){
            this.type = type;
        }

        public String getType(){
            return type;
        }

        public void setBranch_city_code(String branch_city_code){
            this.branch_city_code = branch_city_code;
        }

        public String getBranch_city_code(){
            return branch_city_code;
        }

        public void setOperational_time(String operational_time){
            this.operational_time = operational_time;
        }

        public String getOperational_time(){
            return operational_time;
        }

        public void setLongitude(String longitude){
            this.longitude = longitude;
        }

        public String getLongitude(){
            return longitude;
        }
    }

    /**
     * Describes one package line of a booking. Weight, length, width, height and volume are
     * strings, while quantity and commodity id are ints.
     */
    public static class Detail{
        public int package_commodity_id;
        public String package_weight;
        public String package_length;
        public String package_height;
        public int package_quantity;
        /**
         * Not computed from length, width and height anywhere here, so it can disagree with those
         * three values.
         */
        public String package_volume;
        public String package_width;
        public int id;
        public int booking_id;
        public String package_description;

        public void setPackage_commodity_id(int package_commodity_id){
            this.package_commodity_id = package_commodity_id;
        }

        public int getPackage_commodity_id(){
            return package_commodity_id;
        }

        public void setPackage_weight(String package_weight){
            this.package_weight = package_weight;
        }

        public String getPackage_weight(){
            return package_weight;
        }

        public void setPackage_length(String package_length){
            this.package_length = package_length;
        }

        public String getPackage_length(){
            return package_length;
        }

        public void setPackage_height(String package_height){
            this.package_height = package_height;
        }

        public String getPackage_height(){
            return package_height;
        }

        /**
         * Accepts any int, including 0 or negative values. A Detail that was never set reports
         * quantity 0.
         */
        public void setPackage_quantity(int package_quantity){
            this.package_quantity = package_quantity;
        }

        public int getPackage_quantity(){
            return package_quantity;
        }

        public void setPackage_volume(String package_volume){
            this.package_volume = package_volume;
        }

        public String getPackage_volume(){
            return package_volume;
        }

        public void setPackage_width(String package_width){
            this.package_width = package_width;
        }

        public String getPackage_width(){
            return package_width;
        }

        public void setId(int id){
            this.id = id;
        }

        public int getId(){
            return id;
        }

        /**
         * Like the other nested classes, this back-reference is only a number. Adding a Detail to
         * a booking's list does not set it.
         */
        public void setBooking_id(int booking_id){
            this.booking_id = booking_id;
        }

        public int getBooking_id(){
            return booking_id;
        }

        /**
         * Stored as given. It may be null when the package was never described.
         */
        public void setPackage_description(String package_description){
            this.package_description = package_description;
        }

        public String getPackage_description(){
            return package_description;
        }
    }
}
