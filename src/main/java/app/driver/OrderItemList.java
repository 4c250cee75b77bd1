/*
 * Wraps an OrderData as an ItemBase and builds one ItemImpl per OrderItem, in list order, holding
 * that item as its data. A null items list gives an empty list instead of an exception.
 */
package app.driver;

import app.data.OrderData;
import app.data.OrderItem;

import app.model.AccountId;

import app.records.ItemBase;
import app.records.ItemImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OrderItemList extends ItemBase {
    public final ArrayList items;

    public OrderItemList(OrderData orderData) {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        // data is not declared in this class, so it is the field inherited from ItemBase.
        this.data = orderData;
        AccountId accountId = orderData.accountId;
        List<OrderItem> list = orderData.items;
        if (list == null) {
            list = Collections.emptyList();
        }
        for (OrderItem orderItem : list) {
            ItemImpl itemImpl = new ItemImpl();
            itemImpl.data = orderItem;
            arrayList.add(itemImpl);
        }
    }
}
