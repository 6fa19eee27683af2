/*
 * Builds the home screen with two lists: a menu grid four items wide and a horizontal promo strip.
 * Each list gets an adapter built around its own list object. Both lists start empty, and nothing
 * in this class adds items, so the lists show entries only if other code fills those lists.
 */
package com.lanviria.kirimaja.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Adapter.MenuAdapter;
import com.lanviria.kirimaja.Adapter.PromoAdapter;
import com.lanviria.kirimaja.Model.Menu;
import com.lanviria.kirimaja.Model.Promo;
import com.lanviria.kirimaja.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    @BindView(R.id.rvMenu)
    public RecyclerView rvMenu;
    @BindView(R.id.rvPromo)
    public RecyclerView rvPromo;

    public List<Menu> menuList = new ArrayList<Menu>();
    public MenuAdapter menuAdapter;

    public List<Promo> promoList = new ArrayList<Promo>();
    public PromoAdapter promoAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before the `RecyclerView` fields are used just below.
        ButterKnife.bind(this, view);

        // recycle view menu
        rvMenu.setHasFixedSize(true);

        // use grid layout manager
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        // build adapter
        menuAdapter = new MenuAdapter(getContext(), menuList);
        // The layout manager is set before the adapter, so items are laid out as a grid from the
        // start.
        rvMenu.setLayoutManager(layoutManager);
        rvMenu.setAdapter(menuAdapter);
        rvMenu.setFocusable(false);

        // refresh menu list
        menuAdapter.notifyDataSetChanged();

        // recycle view promo
        rvPromo.setHasFixedSize(true);

        // use horizontal (0) linear layout manager for promo
        // Reassigning the variable does not affect the menu, which keeps its grid manager.
        layoutManager = new LinearLayoutManager(getActivity(), 0, false);
        // The second argument, 0, means horizontal, and false keeps the normal item order.
        rvPromo.setLayoutManager(layoutManager);
        promoAdapter = new PromoAdapter(getContext(), promoList);
        rvPromo.setAdapter(promoAdapter);
        rvPromo.setFocusable(false);

        return view;
    }
}
